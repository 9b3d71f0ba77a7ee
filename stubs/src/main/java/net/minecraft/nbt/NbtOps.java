// Stand-in for net.minecraft.nbt.NbtOps (host API not served here).
package net.minecraft.nbt;

public class NbtOps {
}
