// Stand-in for mcp.mobius.waila.api.IBlockAccessor (WTHIT, host API not served here).
package mcp.mobius.waila.api;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

/** The looked-at block, its block entity and the data the server wrote for it. */
public record IBlockAccessor(Block block, BlockEntity blockEntity, IDataWriter data) {
    public Block getBlock() { return block; }
    public BlockEntity getBlockEntity() { return blockEntity; }
    public IDataWriter getData() { return data; }
}
