/*
 * Immutable description of one book part: its kind, rarity cap, school or schools, family, binding
 * focus, clasp type, item and color, as read by Assembly. The shorter constructors and the
 * per-kind factories fill unused fields with defaults: Focus.ALL and ClaspType.BONUS where they do
 * not apply, a null item, color -1 and no second school. withId and withSchool copy every other
 * field unchanged.
 */
package com.lanrito.bookbinder.core;

/** Pure-data definition of a book part. */
public record PartDef(String id,
                      PartType type,
                      int maxRarity,
                      /** Cover: first school; pages/clasp: school; binding: null. */
                      String school,
                      String family,
                      /** Binding only: ALL boosts every stat by the balanced factor, otherwise the chosen stat gets the focus factor. */
                      Focus focus,
                      /** Clasp only: power bonus / socket / curse (more power at a mana cost). */
                      ClaspType clasp,
                      /** Associated item id; null when none. */
                      String item,
                      int color,
                      /** Cover only: second school of a dual-school cover (nullable). */
                      String school2) {

    /**
     * Leaves school2 null, so the part is single-school.
     */
    public PartDef(String id, PartType type, int maxRarity, String school, String family, Focus focus,
                   ClaspType clasp, String item, int color) {
        this(id, type, maxRarity, school, family, focus, clasp, item, color, null);
    }

    public PartDef(String id, PartType type, int maxRarity, String school, String family, Focus focus,
                   ClaspType clasp) {
        // Without an item, the color defaults to -1.
        this(id, type, maxRarity, school, family, focus, clasp, null, -1, null);
    }

    public enum PartType { COVER, PAGES, BINDING, CLASP }

    /** Which stat a binding boosts. */
    public enum Focus { ALL, MANA, COOLDOWN, CAST }

    public enum ClaspType { BONUS, SOCKET, CURSE }

    /** Copy with a new id. */
    public PartDef withId(String newId) {
        return new PartDef(newId, type, maxRarity, school, family, focus, clasp, item, color, school2);
    }

    /** Copy with a new primary school. */
    public PartDef withSchool(String newSchool) {
        // Only the first school changes, so a dual cover keeps its school2.
        return new PartDef(id, type, maxRarity, newSchool, family, focus, clasp, item, color, school2);
    }

    public static PartDef cover(String id, int max, String school, String family) {
        // Focus and clasp are fillers here, because Assembly reads focus only from the binding and
        // the clasp type only from the clasp.
        return new PartDef(id, PartType.COVER, max, school, family, Focus.ALL, ClaspType.BONUS);
    }

    /** Dual-school cover: counts toward both schools' sets; each school gets a share of the cover power. */
    public static PartDef dualCover(String id, int max, String schoolA, String schoolB, String family) {
        // schoolA becomes the first school, which Assembly also hands to a clasp that has no
        // school; schoolB becomes school2.
        return new PartDef(id, PartType.COVER, max, schoolA, family, Focus.ALL, ClaspType.BONUS,
                null, -1, schoolB);
    }

    public static PartDef pages(String id, int max, String school, String family) {
        return new PartDef(id, PartType.PAGES, max, school, family, Focus.ALL, ClaspType.BONUS);
    }

    public static PartDef binding(String id, int max, Focus focus) {
        // With no school or family, a binding adds nothing to set counts or school power; its
        // focus only chooses which stat tables are scaled.
        return new PartDef(id, PartType.BINDING, max, null, null, focus, ClaspType.BONUS);
    }

    public static PartDef clasp(String id, int max, ClaspType clasp, String school, String family) {
        // A clasp created with a null school takes the cover's first school for its power in
        // Assembly.
        return new PartDef(id, PartType.CLASP, max, school, family, Focus.ALL, clasp);
    }
}
