// Stand-in for net.minecraft.client.Minecraft (host API not served here).
package net.minecraft.client;

public class Minecraft {
}
