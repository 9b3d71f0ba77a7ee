// Stand-in for net.minecraft.core.registries.Registries (host API not served here).
package net.minecraft.core.registries;

public class Registries {
}
