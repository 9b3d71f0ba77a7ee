// Stand-in for mcjty.theoneprobe.api.IProbeHitData (The One Probe, host API not served here).
package mcjty.theoneprobe.api;

import net.minecraft.core.BlockPos;

public record IProbeHitData(BlockPos pos) {
    public BlockPos getPos() { return pos; }
}
