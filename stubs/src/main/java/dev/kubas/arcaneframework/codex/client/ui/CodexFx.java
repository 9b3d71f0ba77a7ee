// Stand-in for dev.kubas.arcaneframework.codex.client.ui.CodexFx (Arcane Framework, renderer, host
// API not served here): the window's fade-in; each tick raises the alphas towards 1.
package dev.kubas.arcaneframework.codex.client.ui;

import dev.kubas.arcaneframework.codex.client.CodexTheme;
import dev.kubas.arcaneframework.codex.client.Rect;
import net.minecraft.client.gui.GuiGraphics;

public class CodexFx {
    private final CodexTheme theme;
    private Rect area = new Rect(0, 0, 0, 0);
    private float fade;

    public CodexFx(CodexTheme theme) { this.theme = theme; }

    public void tick(Rect area) {
        this.area = area;
        fade = Math.min(1f, fade + 0.25f);
    }

    public void drawBackground(GuiGraphics g) {
        g.m_280509_(area.x(), area.y(), area.right(), area.bottom(), theme.bgBottom());
    }

    public float panelAlpha() { return fade; }

    public float wellAlpha() { return fade * 0.8f; }
}
