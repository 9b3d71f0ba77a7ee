// Stand-in for net.minecraft.nbt.ByteTag (host API not served here).
package net.minecraft.nbt;

public final class ByteTag extends NumericTag {
    private final byte value;
    /** One shared instance per value, as the game hands them out. */
    private static final ByteTag[] SHARED = new ByteTag[256];
    static { for (int i = 0; i < 256; i++) SHARED[i] = new ByteTag((byte) (i - 128)); }
    private ByteTag(byte value) { this.value = value; }
    public static ByteTag m_128266_(byte value) { return SHARED[value + 128]; }
    public static ByteTag m_128273_(boolean value) { return m_128266_((byte) (value ? 1 : 0)); }
    @Override public Number m_8103_() { return value; }
    @Override public byte m_7060_() { return TAG_BYTE; }
}
