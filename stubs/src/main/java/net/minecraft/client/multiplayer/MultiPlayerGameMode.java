// Stand-in for net.minecraft.client.multiplayer.MultiPlayerGameMode (host API not served here):
// in this single-process stand-in a click goes straight to the player's open menu.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;

    public MultiPlayerGameMode(Minecraft minecraft) { this.minecraft = minecraft; }

    /** Presses button id of the open menu with that container id. */
    public void m_105208_(int containerId, int id) {
        AbstractContainerMenu menu = minecraft.f_91074_ == null ? null : minecraft.f_91074_.f_36096_;
        if (menu != null && menu.f_38840_ == containerId) menu.m_6366_(minecraft.f_91074_, id);
    }

    public void m_171799_(int containerId, int slot, int button, ClickType type, Player player) {
        if (player.f_36096_ != null && player.f_36096_.f_38840_ == containerId)
            player.f_36096_.m_150399_(slot, button, type, player);
    }
}
