/*
 * Maps item ids in the irons_spellbooks namespace to tiers and schools by name suffix, and builds
 * the matching stacks. inkRarity strips "_ink" and returns that name's index in
 * PartItem.RARITY_NAMES, and ink rebuilds the id from the same index, so the two agree. runeSchool
 * strips "_rune" and keeps the school only if SchoolRegistry knows it. runes scans the entire item
 * registry through runeSchool, while essence and isEssence look up arcane essence by id.
 */
package com.lanrito.bookbinder.menu;

import com.lanrito.bookbinder.PartItem;

import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Recognises and creates the Iron's Spellbooks materials used by the almanac:
 * inks, runes and arcane essence.
 */
public final class Materials {
    private Materials() {
    }

    /** <code>irons_spellbooks:&lt;rarity&gt;_ink</code> is the infusion ink for a tier. */
    public static int inkRarity(ItemStack stack) {
        if (stack.m_41619_())
            return -1;
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());
        // Any other namespace or suffix yields -1, as does a name not in RARITY_NAMES.
        if (!id.m_135827_().equals("irons_spellbooks") || !id.m_135815_().endsWith("_ink"))
            return -1;
        String name = id.m_135815_().substring(0, id.m_135815_().length() - "_ink".length());
        for (int i = 0; i < PartItem.RARITY_NAMES.length; i++)
            if (PartItem.RARITY_NAMES[i].equals(name))
                return i;
        return -1;
    }

    /** <code>irons_spellbooks:&lt;school&gt;_rune</code> is this school's rune. */
    public static Optional<ResourceLocation> runeSchool(ItemStack stack) {
        if (stack.m_41619_())
            return Optional.empty();
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());
        if (!id.m_135827_().equals("irons_spellbooks") || !id.m_135815_().endsWith("_rune"))
            return Optional.empty();
        // Example: irons_spellbooks:fire_rune gives irons_spellbooks:fire, returned only if that
        // school is registered.
        String name = id.m_135815_().substring(0, id.m_135815_().length() - "_rune".length());
        // The arcane rune belongs to the eldritch school.
        if (name.equals("arcane"))
            name = "eldritch";
        ResourceLocation school = new ResourceLocation("irons_spellbooks", name);
        return SchoolRegistry.getSchool(school) == null ? Optional.empty() : Optional.of(school);
    }

    /** The ink for a tier, or an empty stack if it is not registered. */
    public static ItemStack ink(int rarity) {
        // rarity must be a valid index into RARITY_NAMES or the array access throws.
        ResourceLocation id = new ResourceLocation("irons_spellbooks", PartItem.RARITY_NAMES[rarity] + "_ink");
        return BuiltInRegistries.f_257033_.m_6612_(id).map(ItemStack::new).orElse(ItemStack.f_41583_);
    }

    /** Arcane essence in the given count, or an empty stack if it is not registered. */
    public static ItemStack essence(int count) {
        Optional<Item> item = BuiltInRegistries.f_257033_
                .m_6612_(new ResourceLocation("irons_spellbooks", "arcane_essence"));
        return item.map(i -> new ItemStack(i, count)).orElse(ItemStack.f_41583_);
    }

    /** Every rune in the registry, in registry order. */
    public static List<ItemStack> runes() {
        List<ItemStack> out = new ArrayList<>();
        // Builds a stack for every registered item, so the cost grows with the whole registry.
        for (Item item : BuiltInRegistries.f_257033_) {
            ItemStack stack = new ItemStack(item);
            if (runeSchool(stack).isPresent())
                out.add(stack);
        }
        return out;
    }

    public static boolean isEssence(ItemStack stack) {
        // Matches by registry id, so only the exact arcane essence item counts.
        return !stack.m_41619_()
                && BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_())
                        .equals(new ResourceLocation("irons_spellbooks", "arcane_essence"));
    }
}
