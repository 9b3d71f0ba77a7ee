// Stand-in for net.minecraft.client.gui.components.EditBox (host API not served here): a one-line
// text field; typed characters and backspace change the value and tell the responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public String m_94155_() { return value; }

    public void m_94144_(String v) {
        value = v;
        if (responder != null) responder.accept(value);
    }

    public void m_94151_(Consumer<String> r) { responder = r; }

    @Override protected void m_87963_(GuiGraphics g, int mx, int my, float partial) {
        g.m_280056_(font, value, x + 4, y + 4, 0xFFFFFFFF, false);
    }

    /**
     * This takes every character without needing focus, without filtering and without the game's
     * default 32-character limit, all of which the game's box checks.
     */
    @Override public boolean m_5534_(char c, int mods) {
        if (!f_93624_ || !f_93623_) return false;
        m_94144_(value + c);
        return true;
    }

    @Override public boolean m_7933_(int key, int scan, int mods) {
        if (key != 259 || value.isEmpty() || !f_93624_) return false; // 259 = backspace
        m_94144_(value.substring(0, value.length() - 1));
        return true;
    }
}
