// Stand-in for net.minecraft.core.registries.BuiltInRegistries (host API not served here).
package net.minecraft.core.registries;

public class BuiltInRegistries {
}
