// Stand-in for net.minecraft.client.multiplayer.MultiPlayerGameMode (host API not served here).
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
}
