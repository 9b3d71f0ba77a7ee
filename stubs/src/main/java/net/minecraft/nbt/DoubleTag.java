// Stand-in for net.minecraft.nbt.DoubleTag (host API not served here).
package net.minecraft.nbt;

public final class DoubleTag extends NumericTag {
    private final double value;
    private DoubleTag(double value) { this.value = value; }
    public static DoubleTag m_128500_(double value) { return new DoubleTag(value); }
    @Override public Number m_8103_() { return value; }
    @Override public byte m_7060_() { return TAG_DOUBLE; }
}
