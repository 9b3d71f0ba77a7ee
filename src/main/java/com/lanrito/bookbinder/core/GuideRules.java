/*
 * Decides where guide entries sit and whether they show. placeOf maps an entry id, with or without
 * a namespace, to a tab and a page side through the PLACE table. visible hides entries whose
 * required mods are absent unless the caller asks to show them, and matches filters entries by
 * search text. The tab constants are shared by PAGES rows and placement results.
 */
package com.lanrito.bookbinder.core;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/** Guide layout and filtering: entry placement by tab and side, hiding entries of missing mods, and plain-text search.
 *  PAGES lists the left/right entry of each tab. */
public final class GuideRules {
    /**
     * The tab indices serve both as the first element of every placement and as the row index into
     * PAGES.
     */
    public static final int BINDING = 0;
    public static final int STATS = 1;
    public static final int SKINS = 2;
    public static final int UNBIND = 3;

    /**
     * Row i belongs to tab i: column 0 is its left page and column 1 its right page.
     */
    public static final String[][] PAGES = {
            {"parts", "assembly"},
            {"rarity", "sets"},
            {"skins", "tanning"},
            {"unbinding", "extras"},
    };

    private GuideRules() {}

    /** Entry id (namespace optional) → {tab, side}; unknown entries go to the first tab's left side. */
    public static int[] placeOf(String id) {
        // Only the text after the first colon is looked up, so "mod:parts" and "parts" both give
        // {BINDING, 0}.
        var key = id.contains(":") ? id.substring(id.indexOf(':') + 1) : id;
        return PLACE.getOrDefault(key, new int[]{BINDING, 0});
    }

    /**
     * Several entries can share one side; for example, four entries sit on the binding tab's left
     * page.
     */
    private static final Map<String, int[]> PLACE = Map.ofEntries(
            Map.entry("parts", new int[]{BINDING, 0}),
            Map.entry("table", new int[]{BINDING, 0}),
            Map.entry("ink_essence", new int[]{BINDING, 0}),
            Map.entry("school_rune", new int[]{BINDING, 0}),
            Map.entry("assembly", new int[]{BINDING, 1}),
            Map.entry("rarity", new int[]{STATS, 0}),
            Map.entry("numbers", new int[]{STATS, 0}),
            Map.entry("emphasis", new int[]{STATS, 0}),
            Map.entry("clasps", new int[]{STATS, 0}),
            Map.entry("school_sets", new int[]{STATS, 1}),
            Map.entry("family_sets", new int[]{STATS, 1}),
            Map.entry("set_tooltips", new int[]{STATS, 1}),
            Map.entry("skins", new int[]{SKINS, 0}),
            Map.entry("tanning", new int[]{SKINS, 1}),
            Map.entry("looting", new int[]{SKINS, 1}),
            Map.entry("unbinding", new int[]{UNBIND, 0}),
            Map.entry("other_books", new int[]{UNBIND, 0}),
            Map.entry("relics", new int[]{UNBIND, 1}),
            Map.entry("atlas", new int[]{UNBIND, 1}),
            Map.entry("apotheosis", new int[]{UNBIND, 1}));

    /** Entries whose required mods are not all loaded are hidden, unless showMissing is set. */
    public static boolean visible(List<String> requires, Predicate<String> loaded,
                                  boolean showMissing) {
        if (showMissing) return true;
        // An empty requirement list is visible, and the first mod that is not loaded ends the
        // check.
        for (var mod : requires) if (!loaded.test(mod)) return false;
        return true;
    }

    /** Case-insensitive substring search over title and body; a blank query matches everything. */
    public static boolean matches(String query, String title, String body) {
        // A non-blank query needs a non-null title and body. Lowercasing with Locale.ROOT keeps
        // matches the same in every user locale.
        if (query == null || query.isBlank()) return true;
        var q = query.toLowerCase(Locale.ROOT);
        return title.toLowerCase(Locale.ROOT).contains(q) || body.toLowerCase(Locale.ROOT).contains(q);
    }

}
