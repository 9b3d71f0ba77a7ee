// Stand-in for net.minecraft.nbt.StringTag (host API not served here).
package net.minecraft.nbt;

public class StringTag {
}
