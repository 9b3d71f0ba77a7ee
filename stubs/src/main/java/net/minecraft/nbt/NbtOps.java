// Stand-in for net.minecraft.nbt.NbtOps (host API not served here).
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Converts NBT to and from the plain values the codecs read and write. */
public final class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps f_128958_ = new NbtOps();

    private NbtOps() {}

    @Override public Tag fromJava(Object value) {
        if (value instanceof String s) return StringTag.m_129297_(s);
        if (value instanceof Boolean b) return ByteTag.m_128273_(b);
        // Floats become double tags here, while the game's NbtOps writes a FloatTag for a float.
        if (value instanceof Double || value instanceof Float) return DoubleTag.m_128500_(((Number) value).doubleValue());
        if (value instanceof Long l) return LongTag.m_128882_(l);
        if (value instanceof Byte b) return ByteTag.m_128266_(b);
        // Shorts also land here as int tags, where the game keeps a ShortTag.
        if (value instanceof Number n) return IntTag.m_128679_(n.intValue());
        if (value instanceof List<?> list) {
            ListTag out = new ListTag();
            for (Object o : list) out.add(fromJava(o));
            return out;
        }
        if (value instanceof Map<?, ?> map) {
            CompoundTag out = new CompoundTag();
            map.forEach((k, v) -> out.m_128365_((String) k, fromJava(v)));
            return out;
        }
        throw new IllegalArgumentException("Can't write " + value);
    }

    @Override public Object toJava(Tag tag) {
        if (tag instanceof StringTag s) return s.m_7916_();
        if (tag instanceof ByteTag b) return b.m_7063_();
        if (tag instanceof NumericTag n) return n.m_8103_();
        if (tag instanceof ListTag list) return list.stream().map(this::toJava).toList();
        if (tag instanceof CompoundTag c) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : c.m_128431_()) out.put(k, toJava(c.m_128423_(k)));
            return out;
        }
        return null;
    }
}
