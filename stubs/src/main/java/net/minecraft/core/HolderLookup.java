// Stand-in for net.minecraft.core.HolderLookup (host API not served here).
package net.minecraft.core;

public class HolderLookup {
    public static class Provider {}
}
