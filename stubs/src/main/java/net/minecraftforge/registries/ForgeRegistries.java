// Stand-in for net.minecraftforge.registries.ForgeRegistries (host API not served here).
package net.minecraftforge.registries;

public class ForgeRegistries {
    public static class Keys {}
}
