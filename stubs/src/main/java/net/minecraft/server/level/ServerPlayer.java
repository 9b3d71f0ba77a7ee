// Stand-in for net.minecraft.server.level.ServerPlayer (host API not served here).
package net.minecraft.server.level;

public class ServerPlayer {
}
