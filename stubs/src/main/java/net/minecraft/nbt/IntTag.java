// Stand-in for net.minecraft.nbt.IntTag (host API not served here).
package net.minecraft.nbt;

public final class IntTag extends NumericTag {
    private final int value;
    private IntTag(int value) { this.value = value; }
    public static IntTag m_128679_(int value) { return new IntTag(value); }
    @Override public Number m_8103_() { return value; }
    @Override public byte m_7060_() { return TAG_INT; }
}
