/*
 * Reads every JSON file under the guide folder of the mod's namespace into Page records and
 * returns them sorted by their order value. Each file's content array becomes Block entries and
 * its requires value becomes a list. A file that fails to read or parse is logged and left out
 * while the others still load.
 */
package com.lanrito.bookbinder.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrito.bookbinder.BookbinderMod;
import com.lanrito.bookbinder.core.GuideRules;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

/**
 * Loads the almanac's pages from bookbinders_almanac:guide/**.json: title,
 * sort order, icon, prerequisites and content blocks.
 *
 * All text is given as translation keys.
 */
final class GuidePages {
    /** One content block of a page. */
    record Block(Kind kind, Component text, List<String> ids) {
        enum Kind {TEXT, HEADING, RECIPE, ITEMS}
    }
    /**
     * group and pageIndex come from GuideRules.placeOf for the page id, not from the JSON.
     */
    record Page(
            String id,
            Component title,
            int order,
            int group,
            int pageIndex,
            String icon,
            List<String> requires,
            List<Block> blocks) {
        /** All text on the page, joined by spaces. */
        String body() {
            StringBuilder s = new StringBuilder();
            // Recipe and item blocks carry no text and are skipped. Every block's text is followed
            // by a space, so the result ends with one.
            for (Block b : blocks) if (b.text() != null) s.append(b.text().getString()).append(' ');
            return s.toString();
        }
    }

    private GuidePages() {}

    static List<Page> load() {
        List<Page> out = new ArrayList<>();
        Map<ResourceLocation, Resource> found = Minecraft.m_91087_().m_91098_()
                .m_214159_("guide", rl -> rl.m_135827_().equals("bookbinders_almanac") && rl.m_135815_().endsWith(".json"));
        for (var e : found.entrySet()) {
            try (Reader reader = e.getValue().m_215508_()) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                // Example: guide/basics/intro.json in the mod namespace gives the id
                // bookbinders_almanac:basics/intro.
                String id = e.getKey().m_135827_() + ":"
                        + e.getKey().m_135815_().replaceFirst("^guide/", "").replaceFirst("\\.json$", "");
                List<Block> blocks = new ArrayList<>();
                // A missing content array makes this loop fail, and the catch below turns that
                // into a skipped page; a missing title fails the same way further down.
                for (JsonElement el : json.getAsJsonArray("content")) {
                    // One object can yield several blocks, always in the order heading, text,
                    // recipe, items, and an object with none of these keys adds nothing.
                    JsonObject o = el.getAsJsonObject();
                    if (o.has("heading")) blocks.add(new Block(Block.Kind.HEADING, Component.m_237115_(o.get("heading").getAsString()), List.of()));
                    if (o.has("text")) blocks.add(new Block(Block.Kind.TEXT, Component.m_237115_(o.get("text").getAsString()), List.of()));
                    if (o.has("recipe")) blocks.add(new Block(Block.Kind.RECIPE, null, List.of(o.get("recipe").getAsString())));
                    if (o.has("items")) {
                        List<String> ids = new ArrayList<>();
                        for (JsonElement item : o.getAsJsonArray("items")) ids.add(item.getAsString());
                        blocks.add(new Block(Block.Kind.ITEMS, null, ids));
                    }
                }
                List<String> requires = new ArrayList<>();
                if (json.has("requires")) {
                    JsonElement r = json.get("requires");
                    // requires may be a single string or an array of strings.
                    if (r.isJsonArray()) r.getAsJsonArray().forEach(x -> requires.add(x.getAsString()));
                    else requires.add(r.getAsString());
                }
                int[] place = GuideRules.placeOf(id);
                // order defaults to 100 and icon to bookbinders_almanac:almanac.
                out.add(new Page(id,
                        Component.m_237115_(json.get("title").getAsString()),
                        json.has("order") ? json.get("order").getAsInt() : 100,
                        place[0], place[1],
                        json.has("icon") ? json.get("icon").getAsString() : "bookbinders_almanac:almanac",
                        requires, blocks));
            } catch (Exception ex) {
                // Catching every exception keeps one bad page from stopping the rest.
                BookbinderMod.LOG.warn("Almanac page {} unreadable: {}", e.getKey(), ex.toString());
            }
        }
        // List.sort is stable, so pages with equal order keep the order in which the resource map
        // returned them.
        out.sort(Comparator.comparingInt(Page::order));
        return out;
    }

    static ResourceLocation rl(String id) { return ResourceLocation.m_135820_(id); }
}
