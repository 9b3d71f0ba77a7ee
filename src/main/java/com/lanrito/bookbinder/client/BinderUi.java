/*
 * Holds the binder's colour constants and header height, and draws the shared pieces: the framed
 * window over an animated backdrop, inset wells, slot boxes and a progress bar. One CodexFx
 * instance is ticked from frame, and page reads its well alpha, so frame should run before page in
 * each draw.
 */
package com.lanrito.bookbinder.client;

import dev.kubas.arcaneframework.codex.client.CodexTheme;
import dev.kubas.arcaneframework.codex.client.Rect;
import dev.kubas.arcaneframework.codex.client.ui.CodexFrame;
import dev.kubas.arcaneframework.codex.client.ui.CodexFx;

import net.minecraft.client.gui.GuiGraphics;

/** Codex drawing for the binder UI, painted with the leather theme. */
final class BinderUi {

    static final CodexTheme T = BookbinderTheme.LEATHER;

    static final int TEXT = T.text();
    static final int DIM = T.muted();
    static final int GOLD = T.title();
    static final int LINE = T.rule();
    /**
     * Fixed status colours that do not come from the theme.
     */
    static final int GOOD = 0xFF7FD67F;
    static final int WARN = 0xFFE0A040;
    static final int BAD = 0xFFE06C6C;

    static final int HEADER_H = 20;
    private final CodexFx fx = new CodexFx(T);

    void frame(GuiGraphics g, int x, int y, int w, int h) {
        Rect frame = new Rect(x, y, w, h);
        // The effect area extends 8 px past each side of the window. It is ticked before the
        // background is drawn from it.
        fx.tick(new Rect(x - 8, y - 8, w + 16, h + 16));
        fx.drawBackground(g);
        CodexFrame.window(g, frame, T, fx.panelAlpha());

        Rect inner = CodexFrame.content(frame);
        CodexFrame.header(g, new Rect(inner.x(), inner.y(), inner.w(), HEADER_H), T);
    }

    void page(GuiGraphics g, int x, int y, int w, int h) {
        // Grows the rect by 2 px on each side, so the arguments describe the content inside the
        // well.
        CodexFrame.inset(g, new Rect(x - 2, y - 2, w + 4, h + 4), T, fx.wellAlpha());
    }

    void slot(GuiGraphics g, int x, int y) {
        g.m_280509_(x, y, x + 18, y + 18, T.slotBg());
        g.m_280637_(x, y, 18, 18, T.slotBorder());
    }

    static void bar(GuiGraphics g, int x, int y, int w, int h, float frac, int color) {
        g.m_280509_(x, y, x + w, y + h, 0xFF000000);
        g.m_280509_(x + 1, y + 1, x + w - 1, y + h - 1, T.barTrack());
        // The fill spans the bar minus its 1 px border, with frac clamped to 0..1. A 152 wide bar
        // at frac 1 fills 150 px; at 0 no fill is drawn.
        int fill = Math.round((w - 2) * Math.max(0f, Math.min(1f, frac)));
        if (fill > 0) g.m_280509_(x + 1, y + 1, x + 1 + fill, y + h - 1, color);
    }
}
