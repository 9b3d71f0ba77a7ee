// Stand-in for net.minecraftforge.common.MinecraftForge (host API not served here).
package net.minecraftforge.common;

public class MinecraftForge {
}
