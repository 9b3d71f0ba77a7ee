// Stand-in for net.minecraft.world.level.block.state.BlockState (host API not served here).
package net.minecraft.world.level.block.state;

public class BlockState {
}
