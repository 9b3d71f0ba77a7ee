// Stand-in for net.minecraft.world.SimpleContainer (host API not served here).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final List<ItemStack> items = new ArrayList<>();

    public SimpleContainer(int size) { for (int i = 0; i < size; i++) items.add(ItemStack.f_41583_); }

    @Override public int m_6643_() { return items.size(); }
    @Override public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
    @Override public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }
    @Override public ItemStack m_7407_(int slot, int count) {
        ItemStack s = m_8020_(slot);
        if (s.m_41619_() || count <= 0) return ItemStack.f_41583_;
        ItemStack out = s.m_41620_(count);
        m_6596_();
        return out;
    }
    @Override public ItemStack m_8016_(int slot) {
        ItemStack s = m_8020_(slot);
        items.set(slot, ItemStack.f_41583_);
        return s;
    }
    /**
     * Stores any count; the game's SimpleContainer trims an oversized stack to the container's
     * limit.
     */
    @Override public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); m_6596_(); }
    /**
     * No listeners are told, unlike the game's version.
     */
    @Override public void m_6596_() {}
}
