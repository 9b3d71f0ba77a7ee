// Stand-in for net.minecraft.server.level.ServerLevel (host API not served here).
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    public ServerLevel(MinecraftServer server, RegistryAccess registries) { super(false, registries); this.server = server; }
    public MinecraftServer m_7654_() { return server; }
}
