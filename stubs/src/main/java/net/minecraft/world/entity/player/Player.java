// Stand-in for net.minecraft.world.entity.player.Player (host API not served here).
package net.minecraft.world.entity.player;

public class Player {
}
