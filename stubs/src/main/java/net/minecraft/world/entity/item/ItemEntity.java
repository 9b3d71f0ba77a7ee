// Stand-in for net.minecraft.world.entity.item.ItemEntity (host API not served here).
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;
    public ItemEntity(Level level, BlockPos pos, ItemStack item) { super(level); m_146884_(pos); this.item = item; }
    public ItemStack m_32055_() { return item; }
}
