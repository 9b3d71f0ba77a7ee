/*
 * Holds the numbers assembly math reads, with one value per rarity tier in each array plus scalar
 * caps, boosts and school set thresholds; DEFAULT supplies the stock set.
 */
package com.lanrito.bookbinder.core;

/**
 * The assembly-math numbers; the arrays are indexed by rarity tier 0..4.
 */
public record Balance(
        int[] coverPower, int[] slots, int[] mana, int[] cooldown, int[] cast,
        int[] clasp, int[] curse, int[] curseManaPenalty,
        int powerCap, double focusBoost, double balancedBoost, int schoolSet2, int schoolSet3
) {
    /**
     * Each array has five entries for tiers 0 to 4; at tier 2, coverPower is 6, slots 9 and mana
     * 150.
     */
    public static final Balance DEFAULT = new Balance(
            new int[]{2, 4, 6, 8, 10},
            new int[]{5, 7, 9, 11, 13},
            new int[]{50, 100, 150, 200, 250},
            new int[]{3, 6, 10, 15, 20},
            new int[]{2, 4, 6, 8, 10},
            new int[]{1, 1, 2, 2, 3},
            new int[]{2, 2, 4, 4, 6},
            new int[]{25, 25, 50, 50, 75},
            15, 1.5, 1.1, 1, 2);
}
