// Stand-in for net.minecraft.world.item.BlockItem (host API not served here).
package net.minecraft.world.item;

public class BlockItem {
}
