// Stand-in for net.minecraft.world.level.ItemLike (host API not served here).
package net.minecraft.world.level;

public interface ItemLike {
}
