// Stand-in for snownee.jade.api.BlockAccessor (Jade, host API not served here).
package snownee.jade.api;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

/** The looked-at block, its block entity and the data the server sent for it. */
public record BlockAccessor(Block block, BlockEntity blockEntity, CompoundTag serverData) {
    public Block getBlock() { return block; }
    public BlockEntity getBlockEntity() { return blockEntity; }
    public CompoundTag getServerData() { return serverData; }
}
