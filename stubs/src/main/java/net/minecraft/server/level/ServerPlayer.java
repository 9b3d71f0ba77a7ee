// Stand-in for net.minecraft.server.level.ServerPlayer (host API not served here).
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    private final int permissionLevel;

    public ServerPlayer(MinecraftServer server, ServerLevel level, int permissionLevel) {
        super(level);
        this.f_8924_ = server;
        this.permissionLevel = permissionLevel;
    }

    /**
     * The level is fixed here, not read from the server's operator list.
     */
    public boolean m_20310_(int level) { return permissionLevel >= level; }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
}
