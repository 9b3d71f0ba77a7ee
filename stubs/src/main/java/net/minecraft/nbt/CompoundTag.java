// Stand-in for net.minecraft.nbt.CompoundTag (host API not served here).
package net.minecraft.nbt;

public class CompoundTag {
}
