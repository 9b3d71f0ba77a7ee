// Stand-in for net.minecraft.nbt.Tag (host API not served here).
package net.minecraft.nbt;

public interface Tag {
    int TAG_BYTE = 1, TAG_INT = 3, TAG_LONG = 4, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10;

    byte m_7060_();

    Tag m_6426_();

    default String m_7916_() { return toString(); }
}
