/*
 * Turns a chosen cover, pages, binding and optional clasp, each at an ink level, into a book's
 * slot count, rarity and attribute modifiers. The numbers come from the per-rarity tables in
 * Balance. Each part's effective rarity is its ink clamped to its cap and serves as an index into
 * those tables, so every table must reach the highest cap used. Cover, clasp and school sets fill
 * a per-school power map, and the binding's focus scales the mana, cooldown and cast percentages.
 * Family sets either fold into those values or become extra modifiers; each school is capped last
 * and everything is emitted as AssemblyMod values with set identifiers.
 */
package com.lanrito.bookbinder.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Book assembly: the highest part rarity sets the book's rarity, page rarity sets the slots; school sets and family sets add extra power/attributes; curse clasps add power at a mana cost. Balancing numbers live in Balance. */
public final class Assembly {

    /** Share of the cover power each school of a dual-school cover receives. */
    public static final double DUAL_SHARE = 0.6;

    /**
     * A part at an ink level. Ink above the part's cap is ignored for the computed bonuses.
     */
    public record Choice(PartDef def, int ink) {
        int effective(int cap) {
            // Clamps ink to at most the cap and treats a negative cap as 0. For example, ink 5
            // with cap 3 gives 3, and ink 2 with cap -1 gives 0.
            return Math.min(ink, Math.max(0, cap));
        }
    }

    /**
     * Computed result.
     * mods: attribute modifiers; setLines: activated sets as identifiers;
     * partRarities: cover/pages/binding/[clasp] in order.
     */
    public record Result(int slots, int rarity, List<Integer> partRarities,
                         List<AssemblyMod> mods, List<String> setLines) {}

    private Assembly() {}

    /**
     * Compute book bonuses. Rarity = highest effective part rarity (cover cap one lower when untanned); slot count follows pages rarity; clasp is nullable.
     */
    @SuppressWarnings("Convert2MethodRef")
    public static Result compute(Choice c, boolean tan, Choice p, Choice b, Choice k, Balance bal) {
        // An untanned cover's cap is one lower. With maxRarity 4 and ink 4, a tanned cover gives 4
        // and an untanned one gives 3.
        int rc = c.effective(c.def().maxRarity() - (tan ? 0 : 1));
        int rp = p.effective(p.def().maxRarity());
        int rb = b.effective(b.def().maxRarity());
        // With no clasp, -1 stands in for its rarity so it never wins the max below.
        int rk = k == null ? -1 : k.effective(k.def().maxRarity());
        int rarity = Math.max(Math.max(rc, rp), Math.max(rb, rk));

        var focus = b.def().focus();
        // The binding's rarity indexes all three stat tables. mult returns balancedBoost for an
        // ALL binding, focusBoost for the stat matching the focus and 1.0 otherwise, so a MANA
        // binding scales only mana.
        double manaPct = bal.mana()[rb] * mult(focus, PartDef.Focus.MANA, bal);
        double cooldownPct = bal.cooldown()[rb] * mult(focus, PartDef.Focus.COOLDOWN, bal);
        double castPct = bal.cast()[rb] * mult(focus, PartDef.Focus.CAST, bal);

        var schoolPct = new LinkedHashMap<String, Double>();
        // Only when both schools are set does each get DUAL_SHARE of the cover power. A cover
        // power of 10 gives 6 to each school, 12 in total.
        if (c.def().school2() != null && c.def().school() != null) {
            addPower(schoolPct, c.def().school(), bal.coverPower()[rc] * DUAL_SHARE);
            addPower(schoolPct, c.def().school2(), bal.coverPower()[rc] * DUAL_SHARE);
        } else {
            addPower(schoolPct, c.def().school(), bal.coverPower()[rc]);
        }
        if (k != null) {
            var pd = k.def();
            boolean curse = pd.clasp() == PartDef.ClaspType.CURSE;
            // A clasp without a school of its own adds its power to the cover's first school. If
            // both are null, addPower drops the power.
            String s = pd.school() != null ? pd.school() : c.def().school();
            addPower(schoolPct, s, curse ? bal.curse()[rk] : bal.clasp()[rk]);
            // A curse clasp draws power from the curse table and subtracts its penalty from mana.
            // The mana modifier is later floored at zero.
            if (curse) manaPct -= bal.curseManaPenalty()[rk];
        }

        // Set counting: a dual-school part counts toward both of its schools.
        var origin = new ArrayList<>(List.of(c.def(), p.def()));
        if (k != null) origin.add(k.def());
        // Only the cover, pages and clasp are counted, so the binding never contributes to any
        // set.
        var schoolCount = new LinkedHashMap<String, Integer>();
        var familyCount = new LinkedHashMap<String, Integer>();
        for (var pd : origin) {
            if (pd.school() != null) schoolCount.merge(pd.school(), 1, Integer::sum);
            // A part whose two schools are equal counts once.
            if (pd.school2() != null && pd.school() != null && !pd.school2().equals(pd.school()))
                schoolCount.merge(pd.school2(), 1, Integer::sum);
            if (pd.family() != null) familyCount.merge(pd.family(), 1, Integer::sum);
        }

        var sets = new ArrayList<String>();
        var extra = new ArrayList<AssemblyMod>();
        double allSchoolPct = 0;
        for (var s : schoolCount.entrySet()) {
            if (s.getValue() >= 2) {
                // Two parts earn schoolSet2 and three or more earn schoolSet3 in place of it, not
                // on top of it. A fire cover, fire pages and fire clasp add schoolSet3 to fire
                // once.
                addPower(schoolPct, s.getKey(), s.getValue() >= 3 ? bal.schoolSet3() : bal.schoolSet2());
                sets.add("school:" + s.getKey() + ":" + s.getValue());
            }
        }
        for (var f : familyCount.entrySet()) {
            var bonus = Families.BONUSES.get(f.getKey());
            // Families missing from Families.BONUSES give no bonus and are not listed as sets.
            if (f.getValue() >= 2 && bonus != null) {
                sets.add("family:" + f.getKey() + ":" + f.getValue());
                double v = bonus.at(f.getValue());
                switch (bonus.attribute()) {
                    // All-school power is added to every school below; the fixed stats merge into their lines
                    case Families.ALL_SCHOOLS -> allSchoolPct += v * 100;
                    // Mana adds the value unscaled because it ends up as a flat ADD_VALUE. The
                    // percentage stats scale it by 100, like school power.
                    case "irons_spellbooks:max_mana" -> manaPct += v;
                    case "irons_spellbooks:cooldown_reduction" -> cooldownPct += v * 100;
                    case "irons_spellbooks:cast_time_reduction" -> castPct += v * 100;
                    default -> extra.add(new AssemblyMod(bonus.attribute(), v, bonus.op()));
                }
            }
        }

        // Cap each school's power after adding the all-school bonus
        double all = allSchoolPct;
        // The all-school bonus reaches only schools already in the map. With fire at 30, an
        // all-school bonus of 10 and powerCap 35, fire becomes 35.
        schoolPct.replaceAll((s, v) -> Math.min(bal.powerCap(), v + all));

        var mods = new ArrayList<AssemblyMod>();
        schoolPct.forEach((s, v) -> mods.add(
                new AssemblyMod(powerAttribute(s), v / 100.0, AssemblyMod.Op.ADD_MULTIPLIED_BASE)));
        // Percentages are divided by 100 into ADD_MULTIPLIED_BASE multipliers, so 15 becomes 0.15.
        mods.add(new AssemblyMod("irons_spellbooks:max_mana", Math.max(0, manaPct), AssemblyMod.Op.ADD_VALUE));
        mods.add(new AssemblyMod("irons_spellbooks:cooldown_reduction", cooldownPct / 100.0, AssemblyMod.Op.ADD_MULTIPLIED_BASE));
        mods.add(new AssemblyMod("irons_spellbooks:cast_time_reduction", castPct / 100.0, AssemblyMod.Op.ADD_MULTIPLIED_BASE));
        mods.addAll(extra);

        var rar = new ArrayList<>(List.of(rc, rp, rb));
        if (k != null) rar.add(rk);
        // The slot count is indexed by the pages rarity alone, whatever the overall rarity.
        return new Result(bal.slots()[rp], rarity, rar, mods, sets);
    }

    /** Book school id → spell power attribute id ("&lt;school&gt;_spell_power"). */
    public static String powerAttribute(String school) {
        int i = school.indexOf(':');
        // With a namespace the colon is kept, so "irons_spellbooks:fire" gives
        // "irons_spellbooks:fire_spell_power". Without one, indexOf returns -1, the prefix is
        // empty and "fire" gives "fire_spell_power".
        return school.substring(0, i + 1) + school.substring(i + 1) + "_spell_power";
    }

    private static void addPower(Map<String, Double> m, String school, double pct) {
        // A null school is skipped, and repeated schools add up.
        if (school != null) m.merge(school, pct, Double::sum);
    }

    private static double mult(PartDef.Focus binding, PartDef.Focus stat, Balance bal) {
        return binding == PartDef.Focus.ALL ? bal.balancedBoost()
                : binding == stat ? bal.focusBoost() : 1.0;
    }
}
