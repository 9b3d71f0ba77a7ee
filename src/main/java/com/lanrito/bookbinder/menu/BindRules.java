package com.lanrito.bookbinder.menu;

import com.lanrito.bookbinder.core.PartDef;

/**
 * What binding a part costs, and what it yields.
 */
public final class BindRules {

    private BindRules() {}

    /** Parallel to {@link BinderMenu#TYPES}. */
    public static final int[] MATERIAL_COST = {2, 3, 2, 1};

    /** What the player hands over for one part. */
    public record Cost(int material, int ink, int essence, int rune) {}

    /**
     * The rarity a part comes out at, whether it counts as tanned, and whether the ink's rarity
     * goes beyond what the part can take.
     */
    public record Outcome(int rarity, boolean tanned, boolean wasted) {}

    /** Looks the cost up by the type's position in {@link BinderMenu#TYPES}. */
    public static int materialCost(PartDef.PartType type) {
        // Throws IllegalArgumentException, through indexOf, for a type not listed in
        // BinderMenu.TYPES.
        return MATERIAL_COST[indexOf(type)];
    }

    /**
     * Ink rarity 0 costs 1 essence, and rarity 2 costs 3.
     */
    public static int essenceCost(int inkRarity) {
        return inkRarity + 1;
    }

    /** A cover without a school of its own needs a rune to name one. */
    public static boolean needsRune(PartDef def) {
        return def.type() == PartDef.PartType.COVER && def.school() == null;
    }

    public static Cost cost(PartDef def, int inkRarity) {
        return new Cost(
                materialCost(def.type()),
                1,
                essenceCost(inkRarity),
                needsRune(def) ? 1 : 0
        );
    }

    public static Outcome outcome(PartDef def, int inkRarity, boolean materialTanned) {
        // Only covers can be untanned. Every other part type always counts as tanned.
        boolean tanned = def.type() != PartDef.PartType.COVER || materialTanned;
        // An untanned cover's cap is one below its max. With maxRarity 3, untanned, and ink 3, the
        // rarity is 3 but wasted is true. The cap never drops below 0, so ink rarity 0 is never
        // wasted.
        int cap = def.maxRarity() - (tanned ? 0 : 1);
        return new Outcome(
                Math.min(inkRarity, def.maxRarity()),
                tanned,
                inkRarity > Math.max(0, cap)
        );
    }

    public static int indexOf(PartDef.PartType type) {
        for (int i = 0; i < BinderMenu.TYPES.length; i++) {
            if (BinderMenu.TYPES[i] == type) return i;
        }
        throw new IllegalArgumentException(type.name());
    }
}
