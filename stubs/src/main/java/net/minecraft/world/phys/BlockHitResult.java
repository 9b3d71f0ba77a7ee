// Stand-in for net.minecraft.world.phys.BlockHitResult (host API not served here).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(BlockPos pos) {
    public BlockPos m_82425_() { return pos; }
}
