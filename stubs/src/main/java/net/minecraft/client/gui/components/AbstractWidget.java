// Stand-in for net.minecraft.client.gui.components.AbstractWidget (host API not served here).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** A widget in a rectangle; hidden widgets neither draw nor take clicks, inactive ones take none. */
public abstract class AbstractWidget {
    public boolean f_93624_ = true;
    public boolean f_93623_ = true;
    protected int x, y, width, height;
    protected Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public boolean m_5953_(double mx, double my) {
        return f_93624_ && mx >= x && my >= y && mx < x + width && my < y + height;
    }

    public void m_88315_(GuiGraphics g, int mx, int my, float partial) {
        if (f_93624_) m_87963_(g, mx, my, partial);
    }

    protected abstract void m_87963_(GuiGraphics g, int mx, int my, float partial);

    /**
     * Any mouse button clicks here; the game's widget takes only the left button (0) and plays a
     * click sound.
     */
    public boolean m_6375_(double mx, double my, int button) {
        if (!f_93623_ || !m_5953_(mx, my)) return false;
        m_5716_(mx, my);
        return true;
    }

    public void m_5716_(double mx, double my) {}

    public boolean m_7933_(int key, int scan, int mods) { return false; }

    public boolean m_5534_(char c, int mods) { return false; }
}
