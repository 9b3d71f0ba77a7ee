// Stand-in for net.minecraft.client.multiplayer.ClientLevel (host API not served here).
package net.minecraft.client.multiplayer;

public class ClientLevel {
}
