// Stand-in for net.minecraft.world.item.Item (host API): an item type with stack size and a description id from its registry id.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Item {
    private final int maxStackSize;
    private String descriptionId;

    public Item(Properties props) { this.maxStackSize = props.maxStackSize; }

    public int m_41459_() { return maxStackSize; }

    public String m_5524_() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
            if (id == null) return "item.unregistered";
            descriptionId = "item." + id.m_135827_() + "." + id.m_135815_();
        }
        return descriptionId;
    }

    public String m_5671_(ItemStack stack) { return m_5524_(); }

    public String toString() { return m_5524_(); }

    public static class Properties {
        int maxStackSize = 64;
        public Properties m_41487_(int size) { this.maxStackSize = size; return this; }
    }
}
