// Stand-in for net.minecraft.world.level.block.LecternBlock (host API not served here).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.LecternBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The game's lectern block also handles books, page turns and redstone, which this stub leaves
 * out.
 */
public class LecternBlock extends Block implements EntityBlock {
    public LecternBlock(Properties p) { super(p); }
    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new LecternBlockEntity(pos, state); }
}
