// Stand-in for net.minecraft.client.gui.screens.Screen (host API not served here).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/** A screen: its widgets take input in the order added and are drawn after the screen. */
public class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) { this.f_96539_ = title; }

    public Component m_96636_() { return f_96539_; }

    /** Opens the screen at a size: fields are set, widgets cleared and init run. */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void m_169413_() { widgets.clear(); }

    public void m_86600_() {}

    public void m_88315_(GuiGraphics g, int mx, int my, float partial) {
        for (AbstractWidget w : widgets) w.m_88315_(g, mx, my, partial);
    }

    public boolean m_6375_(double mx, double my, int button) {
        for (AbstractWidget w : widgets) if (w.m_6375_(mx, my, button)) return true;
        return false;
    }

    public boolean m_6050_(double mx, double my, double delta) { return false; }

    public boolean m_7933_(int key, int scan, int mods) {
        if (key == 256) { m_7379_(); return true; } // 256 = escape
        for (AbstractWidget w : widgets) if (w.m_7933_(key, scan, mods)) return true;
        return false;
    }

    public boolean m_5534_(char c, int mods) {
        for (AbstractWidget w : widgets) if (w.m_5534_(c, mods)) return true;
        return false;
    }

    public boolean m_7043_() { return true; }

    public void m_7379_() { f_96541_.m_91152_(null); }

    public void m_7861_() {}

    /** No keyboard is attached here, so shift is never held. */
    public static boolean m_96638_() { return false; }
}
