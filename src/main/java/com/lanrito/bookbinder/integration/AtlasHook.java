/*
 * Tracks a player's bookbinding progress in their persistent data and passes it on to Spell Atlas.
 * partCrafted keeps a de-duplicated list of crafted part ids and grants one Atlas point per new
 * id, while bookBound increments a lifetime counter. Both then advance their challenge kind and
 * recheck titles. Titles are computed from those two stored values against fixed thresholds. A
 * stored title count lets refreshTitles send an update only when the number earned changes, and
 * init registers the title source and both challenge kinds.
 */
package com.lanrito.bookbinder.integration;

import dev.kubas.spellatlas.Challenges;
import dev.kubas.spellatlas.ProgressEvents;
import dev.kubas.spellatlas.Titles;
import dev.kubas.spellatlas.api.SpellAtlasApi;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * Spell Atlas bridge: binder titles (apprentice / journeyman / master binder, pattern collector)
 * earned from crafted parts and bound books, plus two challenge kinds (bind_part, bind_book).
 */
final class AtlasHook {

    private static final String CRAFTED = "bookbinders_almanac_crafted";  // crafted part ids (titles + Atlas points)
    private static final String BOOKS = "bookbinders_almanac_books";  // lifetime bindings
    private static final String MODID = "bookbinders_almanac";

    private record Title(String id, int books, int parts) {}
    /**
     * Each title uses either a book threshold or a distinct-part threshold; a zero means that
     * condition is unused.
     */
    private static final List<Title> TITLES = List.of(
            new Title(MODID + ":apprentice_binder", 1, 0),
            new Title(MODID + ":journeyman_binder", 10, 0),
            new Title(MODID + ":master_binder", 50, 0),
            new Title(MODID + ":pattern_collector", 0, 20));

    /** Contribute the title source and the two challenge kinds. */
    static void init() {
        Titles.SOURCES.add(new BinderTitles());
        // Each lambda draws from the given random source. For bind_part, 2 + nextInt(2) yields 2
        // or 3, and 8 + nextInt(3) * 2 yields 8, 10 or 12. bind_book uses a fixed 1 and then 2 or
        // 3.
        Challenges.registerKind(new Challenges.Kind("bind_part", true,
                r -> 2 + r.nextInt(2), r -> 8 + r.nextInt(3) * 2));
        Challenges.registerKind(new Challenges.Kind("bind_book", false,
                r -> 1, r -> 2 + r.nextInt(2)));
    }

    /** A part was crafted: record it, award an Atlas point the first time, and progress bind_part. */
    static void partCrafted(ServerPlayer player, ResourceLocation part) {
        var tag = player.getPersistentData();
        var known = tag.m_128437_(CRAFTED, Tag.TAG_STRING);
        String id = part.toString();
        boolean novel = true;
        // A linear scan; any matching id marks the part as already known.
        for (int i = 0; i < known.size(); i++) if (known.m_128778_(i).equals(id)) novel = false;
        // Only new ids are stored and rewarded, so each part id earns a player at most one point.
        if (novel) {
            known.add(StringTag.m_129297_(id));
            tag.m_128365_(CRAFTED, known);
            SpellAtlasApi.givePoints(player, 1);
        }
        // Repeats still count toward the bind_part challenge
        Challenges.progress(player, "bind_part", "", 1);
        // Titles depend only on the number of distinct parts, so a repeat cannot change them and
        // the recheck is skipped.
        if (novel) refreshTitles(player);
    }

    /** A book was bound: bump the counter and the bind_book kind. */
    static void bookBound(ServerPlayer player) {
        var tag = player.getPersistentData();
        // Every binding counts, repeats included.
        tag.m_128405_(BOOKS, tag.m_128451_(BOOKS) + 1);
        Challenges.progress(player, "bind_book", "", 1);
        refreshTitles(player);
    }

    private static void refreshTitles(ServerPlayer player) {
        var now = earned(player);
        var tag = player.getPersistentData();
        // Only the count is stored, so an update is sent when the number of earned titles changes.
        // Reaching 10 books moves it from 1 to 2 and sends titles.
        if (tag.m_128451_(MODID + "_titles") == now.size()) return;
        tag.m_128405_(MODID + "_titles", now.size());
        ProgressEvents.sendTitles(player);
    }

    private static List<String> earned(ServerPlayer player) {
        var tag = player.getPersistentData();
        int books = tag.m_128451_(BOOKS);
        int parts = tag.m_128437_(CRAFTED, Tag.TAG_STRING).size();
        var out = new ArrayList<String>();
        for (var t : TITLES)
            if (t.books > 0 && books >= t.books || t.parts > 0 && parts >= t.parts) out.add(t.id);
        return out;
    }

    private static final class BinderTitles implements Titles.Source {
        @Override public List<String> all() {
            return TITLES.stream().map(Title::id).toList();
        }
        @Override public boolean owns(String id) {
            // Claims every id in this mod's namespace, not only those listed in TITLES.
            return id.startsWith(MODID + ":");
        }
        @Override public List<String> earned(ServerPlayer player) {
            return AtlasHook.earned(player);
        }
        @Override public MutableComponent name(String id) {
            // The colon becomes a dot, so "bookbinders_almanac:master_binder" uses the key
            // "title.bookbinders_almanac.master_binder".
            return Component.m_237115_("title." + id.replace(':', '.'));
        }
        @Override public Component requirement(String id) {
            for (var t : TITLES) {
                if (!t.id.equals(id)) continue;
                // Book-based titles show the book threshold; the rest show the part threshold.
                return t.books > 0
                        ? Component.m_237110_("title." + MODID + ".req_books", t.books)
                        : Component.m_237110_("title." + MODID + ".req_parts", t.parts);
            }
            return Component.m_237119_();
        }
        @Override public Component bonus(String id) {
            // These titles carry no bonus
            return Component.m_237115_("title." + MODID + ".no_bonus");
        }
    }

    private AtlasHook() {}
}
