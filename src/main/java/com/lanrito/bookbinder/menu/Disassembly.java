/*
 * Turns a spellbook into the list of stacks it breaks down into. plan builds that list in a fixed
 * order: recorded parts when the book carries BookData, otherwise parts picked by foreignParts
 * from the book's slot-derived rarity and modifier stats plus essence and dust, then a unique
 * book's locked relic, gems, upgrade orbs and one scroll per spell. apply calls plan and, only for
 * books without BookData, drops part stacks at the configured loss chance. The relic spell id
 * settled in plan is passed to scrolls so that spell is not returned both as a part and as a
 * scroll.
 */
package com.lanrito.bookbinder.menu;

import com.lanrito.bookbinder.BAConfig;
import com.lanrito.bookbinder.BookData;
import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.Parts;
import com.lanrito.bookbinder.core.Balance;
import com.lanrito.bookbinder.core.PartDef;
import com.lanrito.bookbinder.integration.Integrations;
import com.lanrito.bookbinder.port.Components;

import io.redspace.ironsspellbooks.api.item.ISpellbook;
import io.redspace.ironsspellbooks.api.item.UpgradeData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.api.spells.SpellSlot;
import io.redspace.ironsspellbooks.item.SpellBook;
import io.redspace.ironsspellbooks.item.UniqueSpellBook;
import io.redspace.ironsspellbooks.item.armor.UpgradeOrbType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Breaks a spellbook down into parts, scrolls, upgrade orbs and gems.
 */
public final class Disassembly {
    private Disassembly() {
    }

    /**
     * Registry id of the item each spell is written onto in scrolls.
     */
    private static final ResourceLocation SCROLL = new ResourceLocation("irons_spellbooks", "scroll");

    /**
     * plan returns an empty list for any stack that fails this test, so apply does too.
     */
    public static boolean canDisassemble(ItemStack stack) {
        return !stack.m_41619_() && stack.m_41720_() instanceof ISpellbook && !isExcluded(stack);
    }
    /**
     * Id of the essence a foreign book returns, in a count of one plus its rarity.
     */
    private static final ResourceLocation ESSENCE = new ResourceLocation("irons_spellbooks", "arcane_essence");

    /**
     * Items carrying the <code>bookbinders_almanac:no_disassembly</code> item tag
     * are protected from disassembly.
     */
    private static boolean isExcluded(ItemStack stack) {
        return stack.m_204117_(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("bookbinders_almanac", "no_disassembly")));
    }

    /**
     * A tailored book returns its recorded parts. A foreign book gets parts chosen
     * from its stats, plus essence and dust. Spells become scrolls, except the
     * locked spell of a relic, which returns as a relic part.
     */
    public static List<ItemStack> plan(ItemStack book, HolderLookup.Provider registries) {
        List<ItemStack> out = new ArrayList<>();
        if (!canDisassemble(book))
            return out;
        // A non-null BookData marks a book assembled by this mod; null sends the book down the
        // foreign path.
        BookData data = Components.get(book, ModRegistries.BOOK_DATA.get());
        if (data != null) {
            // Parts and rarities are read by the same index, so rarities must be at least as long
            // as parts or get(i) throws.
            for (int i = 0; i < data.parts().size(); i++) {
                ResourceLocation id = data.parts().get(i);
                Optional<PartDef> def = Parts.definition(id, registries);
                // Only a cover whose definition has no school of its own takes the book's recorded
                // school; other parts, and ids with no definition, get none.
                Optional<ResourceLocation> school = def.isPresent() && def.get().school() == null
                        && def.get().type() == PartDef.PartType.COVER
                        ? data.school() : Optional.empty();

                // The bound relic comes back as a relic part rather than a plain clasp.
                if (id.m_135815_().equals("clasp/relic") && data.relic().isPresent()) {
                    // The relic part keeps the rarity recorded at this index and the relic id and
                    // level stored in the book data.
                    out.add(Parts.relic(data.rarities().get(i), data.relic().get(), data.relicLevel()));
                } else {
                    out.add(Parts.stack(id, data.rarities().get(i), true, school));
                }
            }
        } else {
            // No recorded assembly, so parts are chosen from the book's stats.
            foreignParts(book, registries, out);
            // Example: a 10-slot book maps to rarity 3, so it returns 4 essence and asks for 4
            // dust.
            out.add(new ItemStack(BuiltInRegistries.f_257033_.m_7745_(ESSENCE), 1 + rarityOfSlots(slotsOf(book))));
            ItemStack dust = Integrations.arcaneDust(
                    1 + rarityOfSlots(slotsOf(book)));
            if (!dust.m_41619_())
                out.add(dust);
        }

        // A tailored book's relic comes from its data; for a foreign unique book it is found from
        // the locked slot below.
        Optional<ResourceLocation> relic = data != null ? data.relic() : Optional.empty();
        if (data == null && book.m_41720_() instanceof UniqueSpellBook) {
            SpellSlot locked = relicOf(book);
            if (locked != null) {
                // The relic rarity is never below 2: an 8-slot unique book (rarity 1) gives a
                // rarity 2 relic, a 12-slot one rarity 4.
                out.add(Parts.relic(Math.max(2, rarityOfSlots(slotsOf(book))),
                        new ResourceLocation(locked.getSpell().getSpellId()), locked.getLevel()));
                relic = Optional
                        .of(new ResourceLocation(locked.getSpell().getSpellId()));
            }
        }
        // Gems and upgrade orbs come back for tailored and foreign books alike.
        out.addAll(Integrations.gemsIn(book));
        out.addAll(upgradeOrbs(book));

        // Every spell becomes a scroll, except the relic that is now a part.
        out.addAll(scrolls(book, relic.map(ResourceLocation::toString).orElse(null)));
        return out;
    }

    /**
     * Disassembles the book. A tailored book returns whole; a foreign book loses
     * each part with the configured chance.
     */
    public static List<ItemStack> apply(ItemStack book, HolderLookup.Provider registries, RandomSource random) {
        List<ItemStack> plan = plan(book, registries);
        // A tailored book loses nothing, so its plan is returned unchanged.
        if (Components.has(book, ModRegistries.BOOK_DATA.get()))
            return plan;

        double loss = BAConfig.FOREIGN_LOSS.get();
        // A loss chance of zero or less skips the random draws entirely.
        if (loss <= 0.0)
            return plan;

        // Indices are collected first and survivors copied in a second pass, keeping the plan's
        // order; only stacks matching the registered part item are candidates.
        Set<Integer> dropped = new HashSet<>();
        for (int i = 0; i < plan.size(); i++)
            if (plan.get(i).m_150930_(ModRegistries.PART.get()) && random.m_188500_() < loss)
                dropped.add(i);

        List<ItemStack> out = new ArrayList<>();
        for (int i = 0; i < plan.size(); i++)
            if (!dropped.contains(i))
                out.add(plan.get(i));
        return out;
    }

    /**
     * The same item test plan uses to decide whether a foreign book can hold a relic.
     */
    public static boolean isUnique(ItemStack book) {
        return book.m_41720_() instanceof UniqueSpellBook;
    }

    /**
     * The upgrade orbs applied to the book, handed back.
     */
    private static List<ItemStack> upgradeOrbs(ItemStack book) {
        List<ItemStack> out = new ArrayList<>();
        if (!UpgradeData.hasUpgradeData(book))
            return out;
        UpgradeData data = UpgradeData
                .getUpgradeData(book);
        for (Map.Entry<Holder<UpgradeOrbType>, Integer> e
                : data.upgrades().entrySet()) {
            int count = e.getValue();
            Optional<ItemStack> orb = e.getKey().m_203334_().containerItem();
            // Orb types with a count of zero or less, or with no container item to give back, are
            // skipped.
            if (count <= 0 || orb.isEmpty())
                continue;
            // Large counts are split into stacks no bigger than the orb's max stack size.
            for (int left = count; left > 0;) {
                ItemStack stack = orb.get().m_41777_();
                // With a max stack of 16, a count of 40 yields stacks of 16, 16 and 8.
                int n = Math.min(left, stack.m_41741_());
                stack.m_41764_(n);
                out.add(stack);
                left -= n;
            }
        }
        return out;
    }

    /**
     * Chooses a cover, pages and a binding for a book with no recorded assembly,
     * based on its rarity and the stats read from its attribute modifiers.
     */
    private static void foreignParts(ItemStack book, HolderLookup.Provider registries, List<ItemStack> out) {
        // Rarity comes from the slot count and stats from the attribute modifiers; all parts of
        // every type are gathered once and filtered per type in pick.
        int rarity = rarityOfSlots(slotsOf(book));
        Stats stats = stats(book);
        List<Map.Entry<ResourceLocation, PartDef>> all = Parts.all(registries);
        // The school is a "namespace:name" string, or null when the book has no spell power
        // modifier, in which case only the animal fallback can match.
        String school = stats.school;

        // The cover prefers the book's own school, else an unschooled animal cover.
        Map.Entry<ResourceLocation, PartDef> cover = pick(all, PartDef.PartType.COVER, rarity,
                d -> school != null && school.equals(d.school()),
                d -> d.school() == null && d.family() != null && "animals".equals(d.family()));
        add(out, cover, rarity, school == null ? Optional.empty() : Optional.of(new ResourceLocation(school)));

        // Pages prefer parts tied to neither a school nor a family, else accept any pages.
        Map.Entry<ResourceLocation, PartDef> pages = pick(all, PartDef.PartType.PAGES, rarity,
                d -> d.school() == null && d.family() == null, d -> true);
        add(out, pages, rarity, Optional.empty());

        // The binding matches the stat the book leans on most.
        PartDef.Focus focus = stats.focus(Balance.DEFAULT, rarity);
        // A focus of ALL lets any binding pass the preferred test.
        Map.Entry<ResourceLocation, PartDef> binding = pick(all, PartDef.PartType.BINDING, rarity,
                d -> focus == PartDef.Focus.ALL || d.focus() == focus, d -> true);
        add(out, binding, rarity, Optional.empty());
    }

    private static void add(List<ItemStack> out, Map.Entry<ResourceLocation, PartDef> pick, int rarity,
            Optional<ResourceLocation> school) {
        // A null pick adds nothing; otherwise rarity is capped at the part's own maximum, so
        // rarity 3 on a part capped at 2 gives 2.
        if (pick != null)
            out.add(Parts.stack(pick.getKey(), Math.min(rarity, pick.getValue().maxRarity()), true, school));
    }

    /**
     * The part of a type that fits the book: among parts matching the preferred
     * test, then the fallback, the lowest cap that still reaches the book's
     * rarity, else the highest cap. Failing both, the highest-capped part of the
     * type, or null if there is none.
     */
    private static Map.Entry<ResourceLocation, PartDef> pick(List<Map.Entry<ResourceLocation, PartDef>> all,
            PartDef.PartType type, int rarity, Predicate<PartDef> prefer, Predicate<PartDef> fallback) {
        // Example for rarity 2: caps 1, 3 and 4 give the cap-3 part; caps 0 and 1 give the cap-1
        // part; equal caps are broken by id.
        List<Map.Entry<ResourceLocation, PartDef>> ofType = all.stream()
                .filter(e -> e.getValue().type() == type).toList();

        for (Predicate<PartDef> test : List.of(prefer, fallback)) {
            List<Map.Entry<ResourceLocation, PartDef>> matching = ofType.stream()
                    .filter(e -> test.test(e.getValue())).toList();

            Optional<Map.Entry<ResourceLocation, PartDef>> reach = matching.stream()
                    .filter(e -> e.getValue().maxRarity() >= rarity)
                    .min(Comparator.comparingInt((Map.Entry<ResourceLocation, PartDef> e) -> e.getValue().maxRarity())
                            .thenComparing(Map.Entry::getKey));
            if (reach.isPresent())
                return reach.get();

            Optional<Map.Entry<ResourceLocation, PartDef>> best = matching.stream()
                    .max(Comparator.comparingInt((Map.Entry<ResourceLocation, PartDef> e) -> e.getValue().maxRarity())
                            .thenComparing(Map.Entry::getKey));
            if (best.isPresent())
                return best.get();
        }
        // Reached only when neither test matches any part of the type, such as a cover with no
        // school or animal match.
        return ofType.stream()
                .max(Comparator.comparingInt((Map.Entry<ResourceLocation, PartDef> e) -> e.getValue().maxRarity()))
                .orElse(null);
    }

    /**
     * The stats of a foreign book, read from its Curios attribute modifiers.
     * {@link #focus} reports which of mana, cooldown and cast time stands out
     * against the balance for the rarity.
     */
    private record Stats(String school, double mana, double cooldown, double cast) {
        /**
         * rarity indexes the balance arrays, so it must be within their length; rarityOfSlots
         * keeps it in 0 to 4.
         */
        PartDef.Focus focus(Balance b, int rarity) {
            double m = mana / b.mana()[rarity];
            // Cooldown and cast are scaled by 100 before dividing, while mana is divided directly.
            double c = cooldown * 100.0 / b.cooldown()[rarity];
            double s = cast * 100.0 / b.cast()[rarity];
            double best = Math.max(m, Math.max(c, s));
            // Example: mana 300 against 200 gives 1.5 and cooldown 0.1 against 15 gives about
            // 0.67, so 1.5 clears 1.25 and MANA is chosen; ties favour mana, then cooldown.
            if (best < 1.25)
                return PartDef.Focus.ALL;
            return best == m ? PartDef.Focus.MANA
                    : best == c ? PartDef.Focus.COOLDOWN : PartDef.Focus.CAST;
        }
    }

    /**
     * Any RuntimeException, such as the item not being an ICurioItem, ends the scan and returns
     * whatever was summed before it.
     */
    private static Stats stats(ItemStack book) {
        String school = null;
        double bestPower = 0;
        double mana = 0, cd = 0, cast = 0;
        try {
            var ctx = new SlotContext("spellbook", null, 0, false, true);
            var curio = (ICurioItem) book.m_41720_();
            var mods = curio.getAttributeModifiers(ctx,
                    UUID.nameUUIDFromBytes(
                            "bookbinders_almanac:disassembly".getBytes(StandardCharsets.UTF_8)),
                    book);
            for (var e : mods.entries()) {
                var key = BuiltInRegistries.f_256951_.m_7981_(e.getKey());
                // Attributes with no registry key are skipped.
                if (key == null)
                    continue;
                var m = e.getValue();
                String p = key.m_135815_();
                // The school is taken from the strongest spell power modifier.
                if (p.endsWith("_spell_power") && m.m_22218_() > bestPower) {
                    bestPower = m.m_22218_();
                    // Example: irons_spellbooks:fire_spell_power becomes the school
                    // "irons_spellbooks:fire". Only a strictly greater power replaces the school,
                    // so the first of equal modifiers wins and one of zero or less never sets it.
                    school = key.m_135827_() + ":" + p.substring(0, p.length() - "_spell_power".length());
                } else if (p.equals("max_mana"))
                    mana += m.m_22218_();
                else if (p.equals("cooldown_reduction"))
                    cd += m.m_22218_();
                else if (p.equals("cast_time_reduction"))
                    cast += m.m_22218_();
            }
        } catch (RuntimeException ignored) {
        }
        return new Stats(school, mana, cd, cast);
    }

    /**
     * Prefers the container's spell count when positive, then the SpellBook's slot count, else 5,
     * which maps to rarity 0.
     */
    private static int slotsOf(ItemStack book) {
        ISpellContainer c = ISpellContainer.get(book);
        if (c != null && c.getMaxSpellCount() > 0)
            return c.getMaxSpellCount();
        return book.m_41720_() instanceof SpellBook sb ? sb.getMaxSpellSlots() : 5;
    }

    /**
     * Maps a book's slot count to a part rarity.
     */
    static int rarityOfSlots(int slots) {
        // 5 or fewer slots give 0, 6 to 7 give 1, 8 to 9 give 2, 10 to 11 give 3 and 12 or more
        // give 4.
        return slots <= 5 ? 0 : slots <= 7 ? 1 : slots <= 9 ? 2 : slots <= 11 ? 3 : 4;
    }

    /** The locked slot of a unique book, which is its relic. */
    private static SpellSlot relicOf(ItemStack book) {
        // Returns the first locked slot holding a real spell, or null when the book has no
        // container or no such slot.
        ISpellContainer container = ISpellContainer.get(book);
        if (container == null)
            return null;
        for (SpellSlot slot : container.getActiveSpells()) {
            if (slot.isLocked() && slot.getSpell() != null
                    && !slot.getSpell().getSpellId().equals("irons_spellbooks:none"))
                return slot;
        }
        return null;
    }

    /**
     * A null relicSpell never equals a spell id, so then every non-empty slot becomes a scroll.
     */
    private static List<ItemStack> scrolls(ItemStack book, String relicSpell) {
        List<ItemStack> out = new ArrayList<>();
        ISpellContainer container = ISpellContainer.get(book);
        if (container == null)
            return out;
        Item scrollItem = BuiltInRegistries.f_257033_.m_7745_(SCROLL);
        // A locked slot holding the relic's spell is skipped, since the relic returns as a part.
        for (SpellSlot slot : container.getActiveSpells()) {
            AbstractSpell spell = slot.getSpell();
            // Empty slots and the placeholder "none" spell produce no scroll.
            if (spell == null || spell.getSpellId().equals("irons_spellbooks:none"))
                continue;
            if (slot.isLocked() && spell.getSpellId().equals(relicSpell))
                continue;
            ItemStack scroll = new ItemStack(scrollItem);
            // Each scroll carries the slot's spell at the slot's level.
            ISpellContainer.set(scroll, ISpellContainer.createScrollContainer(spell, slot.getLevel(), scroll));
            out.add(scroll);
        }
        return out;
    }
}
