// Stand-in for net.minecraft.core.RegistryAccess (host API not served here).
package net.minecraft.core;

public class RegistryAccess {
}
