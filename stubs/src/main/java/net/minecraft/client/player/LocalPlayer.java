// Stand-in for net.minecraft.client.player.LocalPlayer (host API not served here).
package net.minecraft.client.player;

public class LocalPlayer {
}
