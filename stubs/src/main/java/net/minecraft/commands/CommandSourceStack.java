// Stand-in for net.minecraft.commands.CommandSourceStack (host API not served here).
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** Who runs a command: a player on a server, with that player's permission level. */
public class CommandSourceStack {
    private final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) { this.player = player; }

    public boolean m_6761_(int level) { return player.m_20310_(level); }
    public MinecraftServer m_81377_() { return player.f_8924_; }
    public RegistryAccess m_5894_() { return player.m_9236_().m_9598_(); }
    public ServerPlayer m_230896_() { return player; }
    public void m_288197_(Supplier<Component> message, boolean broadcast) { player.m_213846_(message.get()); }
    public void m_81352_(Component message) { player.m_213846_(Component.m_237119_().m_7220_(message).m_130940_(net.minecraft.ChatFormatting.RED)); }
}
