// Stand-in for net.minecraft.nbt.ListTag (host API not served here).
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts any mix of tag types, unlike the game's ListTag, which holds one element type.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    @Override public byte m_7060_() { return TAG_LIST; }
    @Override public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag t : this) copy.add(t.m_6426_());
        return copy;
    }
    public String m_128778_(int i) { return i >= 0 && i < size() && get(i) instanceof StringTag s ? s.m_7916_() : ""; }
    public CompoundTag m_128728_(int i) { return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public int m_128775_(int i) { return i >= 0 && i < size() && get(i) instanceof NumericTag n ? n.m_7047_() : 0; }
}
