// Stand-in for dev.kubas.arcaneframework.codex.client.ui.CodexButton (Arcane Framework, host API not served here).
package dev.kubas.arcaneframework.codex.client.ui;

import dev.kubas.arcaneframework.codex.client.CodexTheme;
import dev.kubas.arcaneframework.codex.client.Rect;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/** A labelled button that runs its action when clicked. */
public class CodexButton extends AbstractWidget {
    public enum Kind { PRIMARY, SECONDARY }

    private final Kind kind;
    private final CodexTheme theme;
    private final Runnable action;

    public CodexButton(Rect r, Component label, Kind kind, CodexTheme theme, Runnable action) {
        super(r.x(), r.y(), r.w(), r.h(), label);
        this.kind = kind;
        this.theme = theme;
        this.action = action;
    }

    @Override public void m_5716_(double mx, double my) { action.run(); }

    @Override protected void m_87963_(GuiGraphics g, int mx, int my, float partial) {
        g.m_280509_(x, y, x + width, y + height, f_93623_ ? theme.btnTop() : theme.btnDisabled());
        g.m_280614_(Minecraft.m_91087_().f_91062_, message, x + 4, y + 3,
                kind == Kind.PRIMARY ? theme.title() : theme.text(), false);
    }
}
