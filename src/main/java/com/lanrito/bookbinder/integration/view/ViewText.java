/*
 * Builds the display text shared by the recipe views: set titles and bonus lines, tick counts as
 * seconds, and the lines that describe a mob drop. Each method returns Components ready to draw.
 * number and seconds follow the same rule, printing whole values without a decimal and others to
 * one decimal place.
 */
package com.lanrito.bookbinder.integration.view;

import com.lanrito.bookbinder.core.AssemblyMod;
import com.lanrito.bookbinder.core.Families;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;

/** Shared line-building for the views — one copy of each format. */
public final class ViewText {

    private ViewText() {}

    /** The title of a school set or a family set. */
    public static Component setTitle(SetView view) {
        // School keys have ':' turned into '.', so a key "a:fire" becomes "set.a.fire"; family
        // keys are appended as they are to the mod's own set prefix.
        return view.kind() == SetView.Kind.SCHOOL
                ? Component.m_237110_("jei.bookbinders_almanac.sets.school",
                        Component.m_237115_("set." + view.key().replace(':', '.')))
                : Component.m_237110_("jei.bookbinders_almanac.sets.family",
                        Component.m_237115_("set.bookbinders_almanac." + view.key()));
    }

    /** One set bonus line: the piece count, the amount and the attribute name. */
    public static Component setLine(int count, SetView view, double value) {
        Component name;
        // The marker Families.ALL_SCHOOLS is not a registry id and gets its own all-schools text;
        // other ids are looked up in the attribute registry, and one that isn't found is shown as
        // its id text.
        if (view.attribute().equals(Families.ALL_SCHOOLS)) {
            name = Component.m_237115_("jei.bookbinders_almanac.sets.all_schools");
        } else {
            Attribute attr = BuiltInRegistries.f_256951_.m_7745_(new ResourceLocation(view.attribute()));
            name = attr == null ? Component.m_237113_(view.attribute()) : Component.m_237115_(attr.m_22087_());
        }
        // ADD_VALUE amounts print as they are; any other operation is taken as a fraction and
        // shown as a percentage, so 2.0 gives "+2" and 0.125 gives "+12.5%".
        String amount = view.op() == AssemblyMod.Op.ADD_VALUE
                ? "+" + number(value)
                : "+" + number(value * 100) + "%";
        return Component.m_237110_("jei.bookbinders_almanac.sets.line", count, amount, name);
    }

    /** Seconds without a trailing ".0" — "4", not "4.0". */
    public static String seconds(int ticks) {
        // Twenty ticks to a second: 40 ticks gives "2" and 30 ticks gives "1.5".
        double s = ticks / 20.0;
        return s == Math.floor(s) ? Integer.toString((int) s) : String.format("%.1f", s);
    }

    /** A drop, as text: the mobs it falls from, whether only adults drop it, the chance and the looting bonus. */
    public static List<Component> dropLines(DropView drop) {
        List<Component> lines = new ArrayList<>();
        List<Component> mobs = new ArrayList<>();
        for (ResourceLocation id : drop.mobs()) {
            // Unknown entity ids fall back to the id text, so the drop still lists every mob.
            Optional<EntityType<?>> type = BuiltInRegistries.f_256780_.m_6612_(id);
            mobs.add(type.isPresent() ? type.get().m_20676_() : Component.m_237113_(id.toString()));
        }
        MutableComponent joined = Component.m_237119_();
        // Names are joined with ", " between them; an empty mob list leaves the joined text empty.
        for (int i = 0; i < mobs.size(); i++) {
            if (i > 0) joined.m_130946_(", ");
            joined.m_7220_(mobs.get(i));
        }
        lines.add(Component.m_237110_("jei.bookbinders_almanac.drops.mobs", joined));
        if (drop.adultOnly()) {
            lines.add(Component.m_237115_("jei.bookbinders_almanac.drops.adult").m_130940_(ChatFormatting.GRAY));
        }
        // Chance and looting bonus are stored as fractions and shown as percentages, so 0.5 and
        // 0.25 become "50" and "25".
        lines.add(Component.m_237110_("jei.bookbinders_almanac.drops.chance",
                number(drop.chance() * 100), number(drop.lootingBonus() * 100)));
        return lines;
    }

    private static String number(double v) {
        // Rounded to one place first, so 0.29 * 100 (28.999...) counts as whole. Whole values print
        // without a decimal and others to one place: 25.0 gives "25" and 12.5 gives "12.5".
        v = Math.round(v * 10) / 10.0;
        return v == Math.floor(v) ? Integer.toString((int) v) : String.format("%.1f", v);
    }
}
