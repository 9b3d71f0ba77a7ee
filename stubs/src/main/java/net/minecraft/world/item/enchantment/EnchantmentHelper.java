// Stand-in for net.minecraft.world.item.enchantment.EnchantmentHelper (host API not served here).
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /** The Looting level on the entity's main-hand item, read from its "Enchantments" list. */
    public static int m_44930_(LivingEntity entity) {
        ItemStack held = entity.m_21205_();
        CompoundTag tag = held.m_41783_();
        if (tag == null) return 0;
        ListTag list = tag.m_128437_("Enchantments", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag e = list.m_128728_(i);
            if (e.m_128461_("id").equals("minecraft:looting")) return e.m_128451_("lvl");
        }
        return 0;
    }
}
