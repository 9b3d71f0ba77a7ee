// Stand-in for net.minecraft.resources.ResourceLocation (host API not served here).
package net.minecraft.resources;

public class ResourceLocation {
}
