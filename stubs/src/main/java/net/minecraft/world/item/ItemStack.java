// Stand-in for net.minecraft.world.item.ItemStack (host API): item + count + optional CompoundTag, with copy/split/compare.
package net.minecraft.world.item;

import java.util.Objects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
    public ItemStack(ItemLike item, int count, CompoundTag tag) { this(item, count); this.tag = tag; }

    /** Writes id, Count and tag, as a saved stack. */
    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(BuiltInRegistries.f_257033_.m_7981_(m_41720_())));
        out.m_128344_("Count", (byte) m_41613_());
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        ResourceLocation id = ResourceLocation.m_135820_(in.m_128461_("id"));
        Item item = id == null ? Items.f_41852_ : BuiltInRegistries.f_257033_.m_7745_(id);
        return new ItemStack(item, in.m_128445_("Count"), in.m_128441_("tag") ? in.m_128469_("tag").m_6426_() : null);
    }

    public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int c) { count = c; }
    public void m_41774_(int n) { count -= n; }
    public void m_41769_(int n) { count += n; }
    public int m_41741_() { return m_41619_() ? 64 : item.m_41459_(); }
    public boolean m_41753_() { return m_41741_() > 1; }

    public ItemStack m_41620_(int n) {
        int k = Math.min(n, m_41613_());
        ItemStack out = m_41777_();
        out.m_41764_(k);
        m_41774_(k);
        return out;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        return new ItemStack(item, count, tag == null ? null : tag.m_6426_());
    }

    /**
     * Ignores a custom name stored under the display tag, which the game's getHoverName shows
     * instead of the item's name.
     */
    public Component m_41786_() { return m_41720_().m_7626_(this); }

    public ItemStack m_255036_(int n) { ItemStack c = m_41777_(); if (!c.m_41619_()) c.m_41764_(n); return c; }

    public CompoundTag m_41783_() { return tag; }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public void m_41751_(CompoundTag t) { tag = t; }

    public boolean m_150930_(Item i) { return m_41720_() == i; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean m_204117_(TagKey t) { return t.contains(m_41720_()); }

    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_(); }
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && (a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag));
    }
    public static boolean m_41728_(ItemStack a, ItemStack b) {
        return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
    }

    public String m_41778_() { return m_41720_().m_5671_(this); }

    public String toString() { return m_41613_() + " " + m_41720_(); }
}
