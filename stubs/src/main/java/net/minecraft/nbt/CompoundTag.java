// Stand-in for net.minecraft.nbt.CompoundTag (host API not served here).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override public byte m_7060_() { return TAG_COMPOUND; }

    /**
     * A null value is stored as given; the game's compound throws on it.
     */
    public Tag m_128365_(String key, Tag value) { return tags.put(key, value); }
    public void m_128359_(String key, String value) { tags.put(key, StringTag.m_129297_(value)); }
    public void m_128405_(String key, int value) { tags.put(key, IntTag.m_128679_(value)); }
    public void m_128356_(String key, long value) { tags.put(key, LongTag.m_128882_(value)); }
    public void m_128347_(String key, double value) { tags.put(key, DoubleTag.m_128500_(value)); }
    public void m_128344_(String key, byte value) { tags.put(key, ByteTag.m_128266_(value)); }
    public void m_128379_(String key, boolean value) { tags.put(key, ByteTag.m_128273_(value)); }

    public Tag m_128423_(String key) { return tags.get(key); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public boolean m_128425_(String key, int type) {
        Tag t = tags.get(key);
        return t != null && (t.m_7060_() == type || type == 99 && t instanceof NumericTag);
    }
    public Set<String> m_128431_() { return tags.keySet(); }
    public boolean m_128456_() { return tags.isEmpty(); }
    public void m_128473_(String key) { tags.remove(key); }

    public int m_128451_(String key) { return tags.get(key) instanceof NumericTag n ? n.m_7047_() : 0; }
    public long m_128454_(String key) { return tags.get(key) instanceof NumericTag n ? n.m_7046_() : 0; }
    public double m_128459_(String key) { return tags.get(key) instanceof NumericTag n ? n.m_7061_() : 0; }
    public byte m_128445_(String key) { return tags.get(key) instanceof NumericTag n ? n.m_7063_() : 0; }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.m_7916_() : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == type)) return l;
        return new ListTag();
    }

    @Override public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * Shows the map's own text rather than the game's tag syntax.
     */
    @Override public String toString() { return tags.toString(); }
}
