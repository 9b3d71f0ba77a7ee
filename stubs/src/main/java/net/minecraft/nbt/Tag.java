// Stand-in for net.minecraft.nbt.Tag (host API not served here).
package net.minecraft.nbt;

public class Tag {
}
