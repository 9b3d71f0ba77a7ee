/*
 * Moves tanning rack state into a tag and turns it back into tooltip lines, and builds a lectern
 * line naming a modular book's school. writeRack stores the held item's registry id as text, the
 * tan percent as an int and the tanned flag as a boolean, each under one of the three key
 * constants. rackLines reads those same keys, so the two methods must change together. A tag that
 * fails rackLines' item check gives a single gray empty line. lecternLines works straight from the
 * book stack and reads no tag.
 */
package com.lanrito.bookbinder.integration;

import com.lanrito.bookbinder.BookData;
import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.port.Components;
import com.lanrito.bookbinder.tanning.TanningRackBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Tooltip lines for the tanning rack and the lectern, with the rack state carried under plain
 * string keys.
 */
public final class CompatLines {

    /**
     * Key names shared by writeRack and rackLines; renaming one side leaves the other reading
     * nothing.
     */
    private static final String ITEM = "item";
    private static final String PERCENT = "percent";
    private static final String TANNED = "tanned";

    private CompatLines() {}

    /** Writes the rack's item, tanning percent and tanned flag; nothing when the rack is empty. */
    public static void writeRack(TanningRackBlockEntity rack, CompoundTag out) {
        ItemStack held = rack.contents();
        if (held.m_41619_()) return;
        // The id is stored as text so the reading side can still show it where the item is not
        // registered.
        out.m_128359_(ITEM, BuiltInRegistries.f_257033_.m_7981_(held.m_41720_()).toString());
        out.m_128405_(PERCENT, rack.tanPercent());
        out.m_128379_(TANNED, Components.has(held, ModRegistries.TANNED.get()));
    }

    /**
     * Builds the rack tooltip from a tag written by writeRack: one line, green with the item name
     * when tanned, otherwise gold with the name and the stored percent.
     */
    public static List<Component> rackLines(CompoundTag tag) {
        List<Component> lines = new ArrayList<>();
        if (!tag.m_128441_(ITEM)) {
            lines.add(Component.m_237115_("compat.bookbinders_almanac.rack.empty")
                    .m_130940_(ChatFormatting.GRAY));
            return lines;
        }
        // Falls back to the raw id when the item is not registered here.
        ResourceLocation id = ResourceLocation.m_135820_(tag.m_128461_(ITEM));
        // When parsing gives a null id the registry lookup is skipped, so a malformed string takes
        // the same raw-text fallback.
        Item item = id == null ? null : BuiltInRegistries.f_257033_.m_6612_(id).orElse(null);
        Component name = item == null ? Component.m_237113_(tag.m_128461_(ITEM)) : item.m_41466_();

        // The tanned flag wins: a tanned entry shows no percent even though writeRack stored one.
        if (tag.m_128471_(TANNED)) {
            lines.add(Component.m_237110_("compat.bookbinders_almanac.rack.tanned", name)
                    .m_130940_(ChatFormatting.GREEN));
        } else {
            lines.add(Component.m_237110_("compat.bookbinders_almanac.rack.tanning",
                    name, tag.m_128451_(PERCENT)).m_130940_(ChatFormatting.GOLD));
        }
        return lines;
    }

    /**
     * Returns an empty list for any stack that is not the modular book, and for a book without
     * data or without a school.
     */
    public static List<Component> lecternLines(ItemStack book) {
        List<Component> lines = new ArrayList<>();
        if (!book.m_150930_(ModRegistries.MODULAR_BOOK.get())) return lines;

        BookData data = Components.get(book, ModRegistries.BOOK_DATA.get());
        if (data != null && data.school().isPresent()) {
            // The school id becomes a translation key by swapping its colon for a dot, so a school
            // ns:name looks up set.ns.name.
            lines.add(Component.m_237110_("compat.bookbinders_almanac.lectern.school",
                    Component.m_237115_("set." + data.school().get().toString().replace(':', '.')))
                    .m_130940_(ChatFormatting.GRAY));
        }
        return lines;
    }
}
