// Stand-in for dev.kubas.arcaneframework.codex.client.ui.CodexFrame (Arcane Framework, renderer,
// host API not served here): the codex window, its header and inset wells, drawn as plain fills.
package dev.kubas.arcaneframework.codex.client.ui;

import dev.kubas.arcaneframework.codex.client.CodexTheme;
import dev.kubas.arcaneframework.codex.client.Rect;
import net.minecraft.client.gui.GuiGraphics;

public final class CodexFrame {
    private static final int BORDER = 4;

    private CodexFrame() {}

    public static void window(GuiGraphics g, Rect r, CodexTheme t, float alpha) {
        g.m_280509_(r.x(), r.y(), r.right(), r.bottom(), t.frame());
        g.m_280509_(r.x() + BORDER, r.y() + BORDER, r.right() - BORDER, r.bottom() - BORDER, t.panel());
    }

    /** The part of a window inside its border. */
    public static Rect content(Rect r) {
        return new Rect(r.x() + BORDER, r.y() + BORDER, r.w() - 2 * BORDER, r.h() - 2 * BORDER);
    }

    public static void header(GuiGraphics g, Rect r, CodexTheme t) {
        g.m_280509_(r.x(), r.bottom() - 1, r.right(), r.bottom(), t.rule());
    }

    public static void inset(GuiGraphics g, Rect r, CodexTheme t, float alpha) {
        g.m_280509_(r.x(), r.y(), r.right(), r.bottom(), t.well());
    }
}
