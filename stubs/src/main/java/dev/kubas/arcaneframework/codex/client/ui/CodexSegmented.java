// Stand-in for dev.kubas.arcaneframework.codex.client.ui.CodexSegmented (Arcane Framework, host API not served here).
package dev.kubas.arcaneframework.codex.client.ui;

import java.util.List;
import java.util.function.IntConsumer;

import dev.kubas.arcaneframework.codex.client.CodexTheme;
import dev.kubas.arcaneframework.codex.client.Rect;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/** A row of equal segments, one selected; clicking a segment selects it and reports its index. */
public class CodexSegmented extends AbstractWidget {
    private final List<Component> labels;
    private final CodexTheme theme;
    private final IntConsumer onSelect;
    private int selected;

    public CodexSegmented(Rect r, List<Component> labels, int selected, CodexTheme theme, IntConsumer onSelect) {
        super(r.x(), r.y(), r.w(), r.h(), Component.m_237119_());
        this.labels = labels;
        this.selected = selected;
        this.theme = theme;
        this.onSelect = onSelect;
    }

    public void select(int index) { selected = index; }

    public int selected() { return selected; }

    @Override public void m_5716_(double mx, double my) {
        int index = (int) ((mx - x) * labels.size() / width);
        select(index);
        onSelect.accept(index);
    }

    @Override protected void m_87963_(GuiGraphics g, int mx, int my, float partial) {
        int w = width / Math.max(1, labels.size());
        for (int i = 0; i < labels.size(); i++) {
            g.m_280509_(x + i * w, y, x + (i + 1) * w, y + height, i == selected ? theme.tabActive() : theme.tab());
            g.m_280614_(Minecraft.m_91087_().f_91062_, labels.get(i), x + i * w + 3, y + 3,
                    i == selected ? theme.title() : theme.muted(), false);
        }
    }
}
