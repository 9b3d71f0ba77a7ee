/*
 * Renders a part stack for the player: the name comes from the lang key of the stored part id,
 * coloured by ink rarity, and the tooltip lists category, rarity, raw state, rune school and relic
 * spell from the PartRef payload alone. When a level is present, the part's data definition is
 * looked up through Parts.definition and adds the effect line, origin lines and the rarity
 * ceiling. The effect line reads the configured balance through Parts.balance and indexes its
 * per-rarity arrays by the clamped ink.
 */
package com.lanrito.bookbinder;

import com.lanrito.bookbinder.core.Balance;
import com.lanrito.bookbinder.core.PartDef;
import com.lanrito.bookbinder.port.Components;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Every part is the same item whose payload (a {@link PartRef} data component) names a
 * part definition, its ink rarity and whether it is tanned.
 */
public class PartItem extends Item {

    /** Rarity index (0..4) → name colour: grey, green, blue, purple, gold. */
    public static final ChatFormatting[] RARITY_COLORS = {
        ChatFormatting.GRAY, ChatFormatting.GREEN, ChatFormatting.BLUE,
        ChatFormatting.LIGHT_PURPLE, ChatFormatting.GOLD};
    /**
     * Lang suffixes in the same index order as RARITY_COLORS; both arrays are indexed directly by
     * ink or maxRarity, so those values must stay within 0..4.
     */
    public static final String[] RARITY_NAMES = {
        "common", "uncommon", "rare", "epic", "legendary"};

    public PartItem(Item.Properties properties) {
        super(properties.m_41487_(16));
    }

    /** Lang key of a part entry: {@code part.<namespace>.<path>} (slashes → dots). */
    public static String key(ResourceLocation id) {
        // Example: bookbinders_almanac:clasp/relic becomes part.bookbinders_almanac.clasp.relic;
        // every slash in a nested path turns into a dot.
        return "part." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        PartRef ref = Components.get(stack, ModRegistries.PART_REF.get());
        // A stack without a PartRef falls back to the superclass result, so a bare part item still
        // gets a name.
        if (ref == null) return super.m_7626_(stack);
        // The ink indexes RARITY_COLORS directly; the codec keeps decoded ink in 0..4, but a
        // PartRef built in code is not range-checked here.
        return Component.m_237115_(key(ref.id())).m_130940_(RARITY_COLORS[ref.ink()]);
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip,
                        TooltipFlag flag) {
        PartRef ref = Components.get(stack, ModRegistries.PART_REF.get());
        // Without a payload nothing is added at all, not even the definition lines.
        if (ref == null) return;
        // The category is the id path up to its first slash, so clasp/relic gives clasp; the path
        // must contain a slash, because indexOf returning -1 makes substring throw.
        String category = ref.id().m_135815_().substring(0, ref.id().m_135815_().indexOf('/'));
        tooltip.add(Component.m_237115_("tooltip.bookbinders_almanac.part_type." + category)
            .m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237115_("rarity.bookbinders_almanac." + RARITY_NAMES[ref.ink()])
            .m_130940_(RARITY_COLORS[ref.ink()]));
        // Only untanned parts get the red raw line; the codec defaults tanned to true when the
        // field is absent.
        if (!ref.tanned())
            tooltip.add(Component.m_237115_("tooltip.bookbinders_almanac.raw")
                .m_130940_(ChatFormatting.RED));
        // Rune school and relic spell come from the payload itself, so they show even when no
        // definition can be looked up.
        ref.school().ifPresent(s -> tooltip.add(Component.m_237110_(
                "tooltip.bookbinders_almanac.school_from_rune",
                Component.m_237115_("set." + s.m_135827_() + "." + s.m_135815_()))
            .m_130940_(ChatFormatting.AQUA)));
        ref.spell().ifPresent(s -> tooltip.add(Component.m_237110_(
                "tooltip.bookbinders_almanac.relic",
                Component.m_237115_("spell." + s.m_135827_() + "." + s.m_135815_()),
                ref.spellLevel()).m_130940_(ChatFormatting.LIGHT_PURPLE)));
        // Definition data needs registry access from the level; with no level the tooltip stops
        // after the payload lines.
        RegistryAccess access = level == null ? null : level.m_9598_();
        if (access == null) return;
        // An id that is not in the parts registry yields no definition and no further lines.
        Parts.definition(ref.id(), access).ifPresent(def -> {
            effect(tooltip, def, ref);
            // Origin lines: the part's school (and second school, if any) and its family.
            if (def.school() != null)
                tooltip.add(Component.m_237110_("tooltip.bookbinders_almanac.origin_school",
                        Component.m_237115_("set." + def.school().replace(':', '.')))
                    .m_130940_(ChatFormatting.AQUA));
            // The second school is listed only when a first school exists.
            if (def.school() != null && def.school2() != null)
                tooltip.add(Component.m_237110_("tooltip.bookbinders_almanac.origin_school",
                        Component.m_237115_("set." + def.school2().replace(':', '.')))
                    .m_130940_(ChatFormatting.AQUA));
            // Family names are looked up under the fixed bookbinders_almanac set namespace.
            if (def.family() != null)
                tooltip.add(Component.m_237110_("tooltip.bookbinders_almanac.origin_family",
                        Component.m_237115_("set.bookbinders_almanac." + def.family()))
                    .m_130940_(ChatFormatting.AQUA));
            // The part's own rarity ceiling.
            tooltip.add(Component.m_237110_("tooltip.bookbinders_almanac.max_rarity",
                    Component.m_237115_("rarity.bookbinders_almanac."
                        + RARITY_NAMES[def.maxRarity()]))
                .m_130940_(ChatFormatting.DARK_GRAY));
        });
    }

    /** The part's effect at its effective rarity (grey multiplier lines). */
    private static void effect(List<Component> tooltip, PartDef def, PartRef ref) {
        Balance b = Parts.balance();
        // Ink above the definition's ceiling is clamped: ink 4 on a part with maxRarity 2 reads
        // balance column 2. Every balance array below is indexed by this value.
        int ink = Math.min(ref.ink(), def.maxRarity());
        ChatFormatting grey = ChatFormatting.GRAY;
        // Effective school: the definition's school, otherwise the school of the rune
        // on the part; otherwise a generic "school by rune" label.
        String school = def.school() != null ? def.school()
            : ref.school().map(ResourceLocation::toString).orElse(null);
        // With neither a definition school nor a rune school, the label says the school is set by
        // rune.
        Component schoolName = school == null
            ? Component.m_237115_("tooltip.bookbinders_almanac.school_by_rune")
            : Component.m_237115_("set." + school.replace(':', '.'));
        // Two schools are joined only on a cover whose definition names both; a school taken from
        // the rune alone never pairs with school2.
        if (school != null && def.school() != null && def.school2() != null
                && def.type() == PartDef.PartType.COVER)
            schoolName = Component.m_237110_("tooltip.bookbinders_almanac.two_schools",
                schoolName, Component.m_237115_("set." + def.school2().replace(':', '.')));
        switch (def.type()) {
            case COVER -> {
                // An untanned cover's ceiling is one rarity lower.
                int coverMax = def.maxRarity() - (ref.tanned() ? 0 : 1);
                // Example: maxRarity 2 untanned gives coverMax 1, so ink 3 shows coverPower[1];
                // maxRarity 0 untanned gives -1, which Math.max lifts back to 0 so the index stays
                // valid.
                int coverInk = Math.min(ink, Math.max(0, coverMax));
                tooltip.add(Component.m_237110_("tooltip.bookbinders_almanac.effect.cover",
                    b.coverPower()[coverInk], schoolName).m_130940_(grey));
            }
            case PAGES -> tooltip.add(Component.m_237110_(
                "tooltip.bookbinders_almanac.effect.pages", b.slots()[ink]).m_130940_(grey));
            case BINDING -> {
                // Focus ALL scales every stat by balancedBoost; a single focus scales only its own
                // stat by focusBoost and leaves the others at 1.0, e.g. MANA gives
                // mana[ink]*focusBoost with cooldown and cast unchanged.
                double balancedFactor =
                    def.focus() == PartDef.Focus.ALL ? b.balancedBoost() : 1.0D;
                double mana = b.mana()[ink]
                    * (def.focus() == PartDef.Focus.MANA ? b.focusBoost() : balancedFactor);
                double cd = b.cooldown()[ink]
                    * (def.focus() == PartDef.Focus.COOLDOWN ? b.focusBoost() : balancedFactor);
                double cast = b.cast()[ink]
                    * (def.focus() == PartDef.Focus.CAST ? b.focusBoost() : balancedFactor);
                // Mana is rounded to a whole number, cooldown and cast time are formatted to one
                // decimal.
                tooltip.add(Component.m_237110_("tooltip.bookbinders_almanac.effect.binding",
                    Math.round(mana), String.format("%.1f", cd), String.format("%.1f", cast))
                    .m_130940_(grey));
                // The focus key is the lowercased enum name, e.g. focus.all.
                tooltip.add(Component.m_237115_(
                    "tooltip.bookbinders_almanac.focus." + def.focus().name().toLowerCase())
                    .m_130940_(ChatFormatting.DARK_GRAY));
            }
            case CLASP -> {
                // A clasp with no school of its own shows a cover-school label, replacing even a
                // school taken from its rune.
                if (def.school() == null)
                    schoolName = Component.m_237115_("tooltip.bookbinders_almanac.school_cover");
                // Curse clasps show the curse value and its mana penalty; socket and every other
                // clasp kind show the clasp value under different keys.
                switch (def.clasp()) {
                    case CURSE -> tooltip.add(Component.m_237110_(
                        "tooltip.bookbinders_almanac.effect.clasp_curse",
                        b.curse()[ink], schoolName, b.curseManaPenalty()[ink]).m_130940_(grey));
                    case SOCKET -> tooltip.add(Component.m_237110_(
                        "tooltip.bookbinders_almanac.effect.clasp_socket",
                        b.clasp()[ink], schoolName).m_130940_(grey));
                    default -> tooltip.add(Component.m_237110_(
                        "tooltip.bookbinders_almanac.effect.clasp",
                        b.clasp()[ink], schoolName).m_130940_(grey));
                }
            }
            // Any other part type adds no effect line.
            default -> {
            }
        }
    }
}
