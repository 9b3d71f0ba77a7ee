/*
 * Declares the server config through one Forge builder and turns the stored values back into
 * gameplay numbers. A static block defines the balance, loot, tanning, disassembly and
 * integrations sections in order, then builds SPEC, which the mod registers as its server config.
 * balance() reads the eight per-rarity lists and the scalar tuning values back into one Balance,
 * with Balance.DEFAULT filling any gaps. The per-book caps are applied separately through capped()
 * and maxSlots(), and the remaining values are public for direct reads.
 */
package com.lanrito.bookbinder;

import com.lanrito.bookbinder.core.Balance;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/** Server config. Every balance list is indexed 0..4 by rarity, Common..Legendary. */
public final class BAConfig {

    /**
     * Must be declared above the static block: static initialisers run in text order, so list()
     * would otherwise see null.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Supplies the default for each list and balance value, and the per-index fallback that arr()
     * uses when a stored list is too short.
     */
    private static final Balance DEFAULTS = Balance.DEFAULT;

    /**
     * Each list should hold five integers, one per rarity. The validator in list() checks only the
     * element type, not the length, so arr() pads or cuts the list on read.
     */
    private static final ForgeConfigSpec.ConfigValue<List<? extends Integer>> COVER_POWER, SLOTS, MANA,
            COOLDOWN, CAST, CLASP, CURSE, CURSE_MANA;
    /**
     * Forge range-checks these, unlike the lists. MAX_SLOTS and the three caps use literal
     * defaults rather than Balance.DEFAULT.
     */
    private static final ForgeConfigSpec.IntValue POWER_CAP, SET2, SET3, MAX_SLOTS, MANA_CAP, COOLDOWN_CAP, CAST_CAP;
    private static final ForgeConfigSpec.DoubleValue FOCUS, BALANCED;

    public static final ForgeConfigSpec.DoubleValue VILLAGER_SKIN_CHANCE;
    public static final ForgeConfigSpec.DoubleValue SKIN_DROP_CHANCE;
    public static final ForgeConfigSpec.IntValue TANNING_TICKS;

    public static final ForgeConfigSpec.DoubleValue FOREIGN_LOSS;

    public static final ForgeConfigSpec.BooleanValue SPELL_ATLAS;
    public static final ForgeConfigSpec.BooleanValue ARTIFICERS_ALMANAC;
    public static final ForgeConfigSpec.BooleanValue APOTHEOSIS;

    public static final ForgeConfigSpec SPEC;

    static {
        // Each push is matched by a pop before the next section starts, so every key is written
        // under its own section.
        BUILDER.push("balance");
        COVER_POWER = list("coverPowerPercent", "Cover: school spell power, %", DEFAULTS.coverPower());
        SLOTS = list("slots", "Pages: spell slots", DEFAULTS.slots());
        MANA = list("bindingMana", "Binding: max mana", DEFAULTS.mana());
        COOLDOWN = list("bindingCooldownPercent", "Binding: cooldown reduction, %", DEFAULTS.cooldown());
        CAST = list("bindingCastSpeedPercent", "Binding: cast speed, %", DEFAULTS.cast());
        CLASP = list("claspPercent", "Clasp (bonus/socket): school spell power, %", DEFAULTS.clasp());
        CURSE = list("cursePercent", "Cursed clasp: school spell power, %", DEFAULTS.curse());
        CURSE_MANA = list("curseManaPenalty", "Cursed clasp: max mana lost", DEFAULTS.curseManaPenalty());

        POWER_CAP = BUILDER.comment("Cap on one school's spell power from all parts and sets, %")
                .defineInRange("powerCapPercent", DEFAULTS.powerCap(), 0, 1000);
        FOCUS = BUILDER.comment("Binding emphasis multiplier on the emphasised stat")
                .defineInRange("focusBoost", DEFAULTS.focusBoost(), 1.0, 10.0);
        BALANCED = BUILDER.comment("Balanced binding multiplier on all three stats")
                .defineInRange("balancedBoost", DEFAULTS.balancedBoost(), 1.0, 10.0);
        SET2 = BUILDER.comment("School set bonus with 2 matching parts, %")
                .defineInRange("schoolSet2Percent", DEFAULTS.schoolSet2(), 0, 100);
        SET3 = BUILDER.comment("School set bonus with 3 matching parts, %")
                .defineInRange("schoolSet3Percent", DEFAULTS.schoolSet3(), 0, 100);

        MAX_SLOTS = BUILDER.comment("Hard cap on spell slots of an assembled book")
                .defineInRange("maxSlots", 13, 1, 50);
        MANA_CAP = BUILDER.comment("Cap on max mana from the parts of one book (also limits Apotheosis-style stacking only on our side)")
                .defineInRange("maxManaCap", 400, 0, 100000);
        COOLDOWN_CAP = BUILDER.comment("Cap on cooldown reduction from the parts of one book, %")
                .defineInRange("cooldownCapPercent", 40, 0, 100);
        CAST_CAP = BUILDER.comment("Cap on cast speed from the parts of one book, %")
                .defineInRange("castSpeedCapPercent", 30, 0, 1000);
        BUILDER.pop();

        BUILDER.push("loot");
        VILLAGER_SKIN_CHANCE = BUILDER.comment("Chance that an adult villager killed by a player drops a villager hide (0 disables)")
                .defineInRange("villagerHideChance", 0.35, 0.0, 1.0);
        SKIN_DROP_CHANCE = BUILDER.comment("Base chance for mobs to drop their skin item (looting adds to it)")
                .defineInRange("skinDropChance", 0.30, 0.0, 1.0);
        BUILDER.pop();

        BUILDER.push("tanning");
        TANNING_TICKS = BUILDER.comment("Ticks a skin needs on the tanning rack (20 = one second)")
                .defineInRange("tanningTicks", 1200, 20, 72000);
        BUILDER.pop();

        BUILDER.push("disassembly");
        FOREIGN_LOSS = BUILDER.comment("Chance that a part is lost when disassembling a spellbook from another mod (0 = never)")
                .defineInRange("foreignBookPartLoss", 0.0, 0.0, 1.0);
        BUILDER.pop();

        BUILDER.push("integrations");
        SPELL_ATLAS = BUILDER.comment("Enable the Spell Atlas integration when it is installed").define("spellAtlas", true);
        ARTIFICERS_ALMANAC = BUILDER.comment("Enable the Artificer's Almanac integration when it is installed").define("artificersAlmanac", true);
        APOTHEOSIS = BUILDER.comment("Enable the Apotheosis integration when it is installed").define("apotheosis", true);

        // Built only after all sections are defined; a define call placed after this line would
        // not be part of SPEC.
        SPEC = BUILDER.build();
    }

    /**
     * Boxes the default array into a List<Integer> and appends the shared rarity hint to the
     * comment. Elements that are not Integers fail validation.
     */
    private static ForgeConfigSpec.ConfigValue<List<? extends Integer>> list(String name, String comment, int[] def) {
        return BUILDER.comment(comment + " (index 0..4 = Common..Legendary)")
                .defineList(name, Arrays.stream(def).boxed().toList(), o -> o instanceof Integer);
    }

    /**
     * Returns exactly five ints: missing indexes take the fallback, and entries past index 4 are
     * ignored. Example: stored [10, 20] with fallback [5, 6, 7, 8, 9] gives [10, 20, 7, 8, 9].
     */
    private static int[] arr(ForgeConfigSpec.ConfigValue<List<? extends Integer>> v, int[] fallback) {
        var l = v.get();
        int[] out = new int[5];
        for (int i = 0; i < 5; i++) out[i] = i < l.size() ? l.get(i) : fallback[i];
        return out;
    }

    /**
     * Builds a new Balance from the current values on each call, so changes after a reload take
     * effect. Several neighbouring arguments share a type, so a swapped order would still compile;
     * keep the order matched to the Balance constructor.
     */
    public static Balance balance() {
        return new Balance(
                arr(COVER_POWER, DEFAULTS.coverPower()),
                arr(SLOTS, DEFAULTS.slots()),
                arr(MANA, DEFAULTS.mana()),
                arr(COOLDOWN, DEFAULTS.cooldown()),
                arr(CAST, DEFAULTS.cast()),
                arr(CLASP, DEFAULTS.clasp()),
                arr(CURSE, DEFAULTS.curse()),
                arr(CURSE_MANA, DEFAULTS.curseManaPenalty()),
                POWER_CAP.get(), FOCUS.get(), BALANCED.get(), SET2.get(), SET3.get());
    }

    /** Clamps mana, cooldown reduction and cast speed to their configured caps; other attributes pass through. */
    public static double capped(String attribute, double value) {
        // Mana is capped as an absolute amount, while the two percent caps are first divided into
        // fractions. With cooldownCapPercent 40, a cooldown value of 0.55 becomes 0.40 and 0.30
        // passes unchanged. Only an upper bound is applied.
        return switch (attribute) {
            case "irons_spellbooks:max_mana" -> Math.min(value, MANA_CAP.get());
            case "irons_spellbooks:cooldown_reduction" -> Math.min(value, COOLDOWN_CAP.get() / 100.0);
            case "irons_spellbooks:cast_time_reduction" -> Math.min(value, CAST_CAP.get() / 100.0);
            default -> value;
        };
    }

    public static int maxSlots() {
        return MAX_SLOTS.get();
    }

    private BAConfig() {
    }
}
