// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour (host API not served here).
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    public static class Properties {}
}
