// Stand-in for net.minecraft.world.level.block.entity.LecternBlockEntity (host API not served here).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class LecternBlockEntity extends BlockEntity {
    private ItemStack book = ItemStack.f_41583_;
    /**
     * Passes a null type, unlike the game's lectern type.
     */
    public LecternBlockEntity(BlockPos pos, BlockState state) { super(null, pos, state); }
    public ItemStack m_59566_() { return book; }
    public void m_59536_(ItemStack stack) { book = stack; }
}
