/*
 * The almanac's guide screen. Pages come from GuidePages.load() and sit in the tab and on the side
 * that GuideRules gives them; pages whose required mods are absent stay hidden unless the client
 * config shows them. Each side scrolls with the mouse wheel inside its page. The search field
 * narrows the open tab to pages that GuideRules.matches. Every page shown is marked in the
 * ReadLog, which is saved in the game folder when the screen closes, and the header bar shows the
 * share of visible pages read.
 */
package com.lanrito.bookbinder.client;

import com.lanrito.bookbinder.core.GuideRules;

import dev.kubas.arcaneframework.codex.client.Rect;
import dev.kubas.arcaneframework.codex.client.ui.CodexTabs;
import dev.kubas.arcaneframework.codex.client.ui.Glyph;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

/** The almanac: tabs of two-sided pages, a search field and a read log with progress. */
public class AlmanacScreen extends Screen {
    private static final int W = 300, H = 200, PAGE_W = 130;
    private static final String[] TAB_KEYS = {"binding", "stats", "skins", "unbind"};
    private static final Glyph[] TAB_GLYPHS = {Glyph.BOOK, Glyph.STAR, Glyph.PLUS, Glyph.CROSS};

    private final Screen parent;
    private final BinderUi ui = new BinderUi();
    private final List<GuidePages.Page> pages = new ArrayList<>();
    private ReadLog log;
    private CodexTabs tabs;
    private EditBox search;
    private int tab = GuideRules.BINDING;
    private int left, top;
    /** Per side: how far its entries are scrolled, and their height at the last render. */
    private final int[] scroll = new int[2], content = new int[2];

    public AlmanacScreen(Screen parent) {
        super(Component.m_237115_("screen.bookbinders_almanac.almanac"));
        this.parent = parent;
    }

    private Path logFile() {
        return f_96541_.f_91069_.toPath().resolve("bookbinders_almanac_read.json");
    }

    @Override
    protected void m_7856_() {
        left = (f_96543_ - W) / 2;
        top = (f_96544_ - H) / 2;
        if (log == null) {
            log = ReadLog.load(logFile());
            boolean showMissing = ClientConfig.on(ClientConfig.SHOW_MISSING_PAGES);
            for (GuidePages.Page p : GuidePages.load())
                if (GuideRules.visible(p.requires(), ModList.get()::isLoaded, showMissing)) pages.add(p);
        }
        List<CodexTabs.Tab> list = new ArrayList<>();
        for (int i = 0; i < TAB_KEYS.length; i++)
            list.add(new CodexTabs.Tab(TAB_GLYPHS[i], Component.m_237115_("gui.bookbinders_almanac.tab." + TAB_KEYS[i])));
        tabs = new CodexTabs(list, tab, i -> { tab = i; scroll[0] = scroll[1] = 0; });
        tabs.layout(new Rect(left, top, W, H));
        String query = search == null ? "" : search.m_94155_();
        search = m_142416_(new EditBox(f_96547_, left + W - 110, top + 6, 100, 12,
                Component.m_237115_("gui.bookbinders_almanac.search")));
        search.m_94144_(query);
    }

    /** The visible pages of the open tab on one side that match the search. */
    List<GuidePages.Page> shown(int side) {
        String query = search == null ? "" : search.m_94155_();
        List<GuidePages.Page> out = new ArrayList<>();
        for (GuidePages.Page p : pages)
            if (p.group() == tab && p.pageIndex() == side
                    && GuideRules.matches(query, p.title().getString(), p.body())) out.add(p);
        return out;
    }

    ReadLog readLog() { return log; }

    @Override
    public void m_88315_(GuiGraphics g, int mx, int my, float partial) {
        ui.frame(g, left, top, W, H);
        g.m_280614_(f_96547_, f_96539_, left + 10, top + 8, BinderUi.GOLD, true);
        List<String> ids = pages.stream().map(GuidePages.Page::id).toList();
        int read = log.countIn(ids);
        BinderUi.bar(g, left + 10, top + 20, W - 20, 3, ReadLog.fraction(read, ids.size()), BinderUi.GOLD);
        g.m_280056_(f_96547_, read + "/" + ids.size(), left + W - 40, top + 26, BinderUi.DIM, false);
        for (int side = 0; side < 2; side++) {
            int x = left + 12 + side * (PAGE_W + 16), pageTop = top + 36, y = pageTop - scroll[side];
            ui.page(g, x, pageTop, PAGE_W, H - 46);
            g.m_280588_(x, pageTop, x + PAGE_W, pageTop + H - 46);
            for (GuidePages.Page p : shown(side)) {
                int end = drawPage(g, p, x + 2, y + 2);
                if (end > pageTop && y + 2 < pageTop + H - 46) log.mark(p.id());
                y = end;
            }
            g.m_280618_();
            content[side] = y + scroll[side] - pageTop;
        }
        super.m_88315_(g, mx, my, partial);
        tabs.render(g, BinderUi.T, mx, my);
        Component tip = tabs.hoveredTooltip(mx, my);
        if (tip != null) g.m_280557_(f_96547_, tip, mx, my);
    }

    private int drawPage(GuiGraphics g, GuidePages.Page p, int x, int y) {
        ResourceLocation icon = GuidePages.rl(p.icon());
        var iconItem = icon == null ? null : BuiltInRegistries.f_257033_.m_6612_(icon).orElse(null);
        if (iconItem != null) g.m_280480_(new ItemStack(iconItem), x, y);
        g.m_280614_(f_96547_, p.title(), x + 18, y + 4, BinderUi.GOLD, false);
        y += 18;
        for (GuidePages.Block b : p.blocks()) {
            switch (b.kind()) {
                case HEADING -> {
                    g.m_280614_(f_96547_, b.text(), x, y, BinderUi.TEXT, false);
                    y += 11;
                }
                case TEXT -> {
                    for (FormattedCharSequence line : f_96547_.m_92923_(b.text(), PAGE_W - 4)) {
                        g.m_280649_(f_96547_, line, x, y, BinderUi.DIM, false);
                        y += 9;
                    }
                }
                case RECIPE, ITEMS -> {
                    int ix = x;
                    for (String id : b.ids()) {
                        ResourceLocation rl = GuidePages.rl(id);
                        var item = rl == null ? null : BuiltInRegistries.f_257033_.m_6612_(rl).orElse(null);
                        if (item == null) continue;
                        g.m_280480_(new ItemStack(item), ix, y);
                        ix += 18;
                    }
                    y += 18;
                }
            }
        }
        return y + 6;
    }

    /** The wheel scrolls the side under the mouse, within its entries. */
    @Override
    public boolean m_6050_(double mx, double my, double delta) {
        int side = mx < left + 12 + PAGE_W + 8 ? 0 : 1;
        scroll[side] = Math.max(0, Math.min(content[side] - (H - 46), scroll[side] - (int) (delta * 10)));
        return true;
    }

    @Override
    public boolean m_6375_(double mx, double my, int button) {
        return tabs.mouseClicked(mx, my, button) || super.m_6375_(mx, my, button);
    }

    @Override
    public void m_7861_() {
        if (log != null) log.save(logFile());
    }

    @Override
    public void m_7379_() {
        f_96541_.m_91152_(parent);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
