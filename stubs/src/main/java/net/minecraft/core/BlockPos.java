// Stand-in for net.minecraft.core.BlockPos (host API not served here).
package net.minecraft.core;

public class BlockPos {
}
