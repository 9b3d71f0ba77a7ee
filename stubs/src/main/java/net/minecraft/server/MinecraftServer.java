// Stand-in for net.minecraft.server.MinecraftServer (host API not served here).
package net.minecraft.server;

import java.io.File;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;

/** The game server: its folder, its world registries and its command dispatcher. */
public class MinecraftServer {
    private final File directory;
    private final RegistryAccess registries;
    private final Commands commands = new Commands();

    public MinecraftServer(File directory, RegistryAccess registries) { this.directory = directory; this.registries = registries; }

    public File m_6237_() { return directory; }
    public RegistryAccess m_206579_() { return registries; }
    public Commands m_129892_() { return commands; }
}
