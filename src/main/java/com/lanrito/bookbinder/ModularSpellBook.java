/*
 * A spell book item whose spell slots, attribute modifiers, display name and tooltip are read from
 * the BookData component on each stack. Each override fetches BookData through Components.get and
 * falls back to the SpellBook superclass when the component is missing or, for modifiers, when the
 * slot does not match. Tooltip lines use the parts list in step with the rarities list and the
 * fixed role order, then one line per set string.
 */
package com.lanrito.bookbinder;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.lanrito.bookbinder.port.Components;

import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.api.spells.SchoolType;
import io.redspace.ironsspellbooks.compat.Curios;
import io.redspace.ironsspellbooks.item.SpellBook;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;

/**
 * The crafted, modular spell book: its slots, modifiers, name and tooltip come from the attached
 * {@link BookData}.
 */
public class ModularSpellBook extends SpellBook {
    /**
     * Indexed in step with BookData.parts(): position 0 is the cover, 1 pages, 2 binding and 3
     * clasp; parts past the fourth get no tooltip line.
     */
    private static final String[] ROLES = {"cover", "pages", "binding", "clasp"};
    /**
     * Rarities 0 to 4 map to these colours in order, and the tooltip clamps higher values to GOLD.
     */
    private static final ChatFormatting[] RARITY_COLORS = {
            ChatFormatting.GRAY, ChatFormatting.GREEN, ChatFormatting.BLUE,
            ChatFormatting.LIGHT_PURPLE, ChatFormatting.GOLD};

    public ModularSpellBook(Item.Properties properties) {
        super(0, properties.m_41487_(1));
    }

    /**
     * Builds the spell container from the book's {@link BookData} slot count the first time it is
     * needed.
     */
    @Override
    public void initializeSpellContainer(ItemStack stack) {
        // Returning early when a container already exists fixes the slot count at first use, so
        // later changes to BookData do not resize it.
        if (stack == null || ISpellContainer.isSpellContainer(stack)) {
            return;
        }
        BookData data = Components.get(stack, ModRegistries.BOOK_DATA.get());
        if (data != null) {
            ISpellContainer.set(stack, ISpellContainer.create(data.slots(), true, true));
        }
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext ctx, UUID uuid, ItemStack stack) {
        BookData data = Components.get(stack, ModRegistries.BOOK_DATA.get());
        // Modifiers come from BookData only in the Curios spellbook slot; any other slot, or a
        // stack without BookData, gets the superclass modifiers, and the uuid argument is not used
        // here.
        if (data != null && Curios.SPELLBOOK_SLOT.equals(ctx.identifier())) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> out = ImmutableMultimap.builder();
            for (BookData.ModEntry m : data.mods()) {
                // Any op string other than "add_value" is treated as MULTIPLY_BASE.
                AttributeModifier.Operation op = m.op().equals("add_value")
                        ? AttributeModifier.Operation.ADDITION : AttributeModifier.Operation.MULTIPLY_BASE;
                // The name depends only on slot index and attribute path, so nameUUIDFromBytes
                // gives the same UUID for that slot each time; index 0 with path max_mana gives
                // book_0_max_mana.
                String modName = "book_%d_%s".formatted(ctx.index(), m.attribute().m_135815_());
                UUID modId = UUID.nameUUIDFromBytes(("bookbinders_almanac:" + modName).getBytes(StandardCharsets.UTF_8));
                // An entry whose attribute lookup comes back empty adds no modifier.
                BuiltInRegistries.f_256951_.m_6612_(m.attribute()).ifPresent(a ->
                        out.put(a, new AttributeModifier(modId, "bookbinders_almanac:" + modName, m.value(), op)));
            }
            return out.build();
        }
        return super.getAttributeModifiers(ctx, uuid, stack);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        BookData data = Components.get(stack, ModRegistries.BOOK_DATA.get());
        // The school name is used only when a school is set and SchoolRegistry resolves it;
        // otherwise the default item name is returned.
        if (data != null && data.school().isPresent()) {
            SchoolType school = SchoolRegistry.getSchool(data.school().get());
            if (school != null) {
                return Component.m_237110_("item.bookbinders_almanac.modular_book.school",
                        school.getDisplayName());
            }
        }
        return super.m_7626_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> lines, TooltipFlag flag) {
        BookData data = Components.get(stack, ModRegistries.BOOK_DATA.get());
        if (data != null) {
            for (int i = 0; i < data.parts().size() && i < ROLES.length; i++) {
                ResourceLocation part = data.parts().get(i);
                // Slashes in the path become dots, so bookbinders_almanac:cover/blaze gives the
                // key part.bookbinders_almanac.cover.blaze.
                MutableComponent name = Component.m_237115_(
                        "part." + part.m_135827_() + "." + part.m_135815_().replace('/', '.'));
                lines.add(Component.m_237110_(
                                "tooltip.bookbinders_almanac.part." + ROLES[i], name)
                        .m_130940_(RARITY_COLORS[Math.min(4, data.rarities().get(i))]));
            }
            // Each set string is split at its first and last colon into kind, id and value; a
            // school set keeps a full namespaced id, so school:ns:fire:2 gives id ns:fire and
            // value 2, while other kinds get the mod namespace prefixed.
            for (String set : data.sets()) {
                int first = set.indexOf(':');
                int last = set.lastIndexOf(':');
                String kind = set.substring(0, first);
                ResourceLocation id = ResourceLocation.m_135820_(kind.equals("school")
                        ? set.substring(first + 1, last)
                        : "bookbinders_almanac:" + set.substring(first + 1, last));
                // An id that fails to parse drops only this line.
                if (id == null) {
                    continue;
                }
                lines.add(Component.m_237110_("tooltip.bookbinders_almanac.set." + kind,
                                Component.m_237115_("set." + id.m_135827_() + "." + id.m_135815_()),
                                set.substring(last + 1))
                        .m_130940_(ChatFormatting.AQUA));
            }
        }
        // The superclass tooltip lines follow the part and set lines.
        super.m_7373_(stack, level, lines, flag);
    }
}
