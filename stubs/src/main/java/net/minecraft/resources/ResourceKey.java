// Stand-in for net.minecraft.resources.ResourceKey (host API not served here).
package net.minecraft.resources;

public class ResourceKey<A> {
}
