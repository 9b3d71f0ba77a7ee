// Stand-in for net.minecraft.nbt.LongTag (host API not served here).
package net.minecraft.nbt;

public final class LongTag extends NumericTag {
    private final long value;
    private LongTag(long value) { this.value = value; }
    public static LongTag m_128882_(long value) { return new LongTag(value); }
    @Override public Number m_8103_() { return value; }
    @Override public byte m_7060_() { return TAG_LONG; }
}
