// Stand-in for net.minecraft.world.level.block.LecternBlock (host API not served here).
package net.minecraft.world.level.block;

public class LecternBlock {
}
