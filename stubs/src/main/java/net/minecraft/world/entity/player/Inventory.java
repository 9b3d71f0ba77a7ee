// Stand-in for net.minecraft.world.entity.player.Inventory (host API not served here).
package net.minecraft.world.entity.player;

public class Inventory {
}
