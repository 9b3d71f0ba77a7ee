// Stand-in for net.minecraft.client.player.LocalPlayer (host API not served here).
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level) { super(level); }
}
