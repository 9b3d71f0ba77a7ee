// Stand-in for net.minecraft.world.level.block.Block (host API not served here).
package net.minecraft.world.level.block;

public class Block {
    public static class Kind {}
}
