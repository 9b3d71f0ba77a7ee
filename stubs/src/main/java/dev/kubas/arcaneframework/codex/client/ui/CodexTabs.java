// Stand-in for dev.kubas.arcaneframework.codex.client.ui.CodexTabs (Arcane Framework, host API not served here).
package dev.kubas.arcaneframework.codex.client.ui;

import java.util.List;
import java.util.function.IntConsumer;

import dev.kubas.arcaneframework.codex.client.CodexTheme;
import dev.kubas.arcaneframework.codex.client.Rect;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** Bookmark tabs down the right edge of a window; clicking one selects it and reports its index. */
public class CodexTabs {
    public record Tab(Glyph glyph, Component tooltip) {}

    private static final int SIZE = 20;

    private final List<Tab> tabs;
    private final IntConsumer onSelect;
    private int selected;
    private Rect window = new Rect(0, 0, 0, 0);

    public CodexTabs(List<Tab> tabs, int selected, IntConsumer onSelect) {
        this.tabs = tabs;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    public void layout(Rect window) { this.window = window; }

    public void select(int index) { selected = index; }

    public int selected() { return selected; }

    private Rect tabRect(int i) { return new Rect(window.right(), window.y() + 8 + i * (SIZE + 2), SIZE, SIZE); }

    private int at(double mx, double my) {
        for (int i = 0; i < tabs.size(); i++) if (tabRect(i).contains(mx, my)) return i;
        return -1;
    }

    public void render(GuiGraphics g, CodexTheme t, int mx, int my) {
        for (int i = 0; i < tabs.size(); i++) {
            Rect r = tabRect(i);
            g.m_280509_(r.x(), r.y(), r.right(), r.bottom(), i == selected ? t.tabActive() : t.tab());
        }
    }

    public Component hoveredTooltip(int mx, int my) {
        int i = at(mx, my);
        return i < 0 ? null : tabs.get(i).tooltip();
    }

    public boolean mouseClicked(double mx, double my, int button) {
        int i = at(mx, my);
        if (i < 0) return false;
        select(i);
        onSelect.accept(i);
        return true;
    }
}
