package com.lanrito.bookbinder.core;

import java.util.Map;

/**
 * Family set bonuses, granted when two or more parts share a family.
 * {@link #ALL_SCHOOLS} is not an attribute: assembly adds it to every school's power.
 */
public final class Families {

    /**
     * This key is only matched in the assembly switch and is never emitted as a modifier.
     */
    public static final String ALL_SCHOOLS = "*school_power";
    private static final String IS = "irons_spellbooks:";

    public record Bonus(String attribute, AssemblyMod.Op op, double two, double three) {
        /**
         * Three or more matching parts get the three-part value. Assembly only calls this with two
         * or more.
         */
        public double at(int matched) { return matched >= 3 ? three : two; }
    }

    private static final AssemblyMod.Op MUL = AssemblyMod.Op.ADD_MULTIPLIED_BASE;
    /**
     * MUL values are fractions, and the aquatic value is flat mana. Assembly turns cooldown, cast
     * and max-mana bonuses into its own totals instead of adding them as extra modifiers.
     */
    public static final Map<String, Bonus> BONUSES = Map.of(
            "animals", new Bonus(IS + "mana_regen", MUL, 0.05, 0.10),
            "undead", new Bonus(IS + "summon_damage", MUL, 0.05, 0.10),
            "nether", new Bonus(IS + "cooldown_reduction", MUL, 0.02, 0.04),
            "ender", new Bonus(IS + "cast_time_reduction", MUL, 0.02, 0.04),
            "aquatic", new Bonus(IS + "max_mana", AssemblyMod.Op.ADD_VALUE, 25, 50),
            "arthropods", new Bonus(IS + "casting_movespeed", MUL, 0.05, 0.10),
            "villagers", new Bonus(IS + "spell_resist", MUL, 0.05, 0.10),
            "deep", new Bonus(ALL_SCHOOLS, MUL, 0.01, 0.02));

    private Families() {}
}
