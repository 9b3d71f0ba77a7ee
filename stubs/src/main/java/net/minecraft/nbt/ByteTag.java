// Stand-in for net.minecraft.nbt.ByteTag (host API not served here).
package net.minecraft.nbt;

public final class ByteTag extends NumericTag {
    private final byte value;
    private ByteTag(byte value) { this.value = value; }
    public static ByteTag m_128266_(byte value) { return new ByteTag(value); }
    public static ByteTag m_128273_(boolean value) { return new ByteTag((byte) (value ? 1 : 0)); }
    @Override public Number m_8103_() { return value; }
    @Override public byte m_7060_() { return TAG_BYTE; }
}
