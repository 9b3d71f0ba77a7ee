// Stand-in for net.minecraft.client.gui.GuiGraphics (renderer, host API not served here): nothing
// is drawn; the text and items a screen draws inside the clip are kept in order, so what it shows
// can be read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> text = new ArrayList<>();
    public final List<ItemStack> items = new ArrayList<>();
    private int clipTop = Integer.MIN_VALUE, clipBottom = Integer.MAX_VALUE;

    /** Clips later drawing to the rectangle; only its rows matter for what is recorded. */
    public void m_280588_(int x1, int y1, int x2, int y2) { clipTop = y1; clipBottom = y2; }

    public void m_280618_() { clipTop = Integer.MIN_VALUE; clipBottom = Integer.MAX_VALUE; }

    private boolean shown(int y) { return y >= clipTop && y < clipBottom; }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {}

    public void m_280637_(int x, int y, int w, int h, int color) {}

    public int m_280056_(Font font, String s, int x, int y, int color, boolean shadow) {
        if (shown(y)) text.add(s);
        return x + font.m_92895_(s);
    }

    public int m_280614_(Font font, Component c, int x, int y, int color, boolean shadow) {
        return m_280056_(font, c.getString(), x, y, color, shadow);
    }

    public int m_280649_(Font font, FormattedCharSequence s, int x, int y, int color, boolean shadow) {
        return m_280056_(font, s.text(), x, y, color, shadow);
    }

    public void m_280557_(Font font, Component c, int x, int y) { text.add(c.getString()); }

    public void m_280480_(ItemStack stack, int x, int y) { if (shown(y)) items.add(stack); }

    public void m_280370_(Font font, ItemStack stack, int x, int y) {}

    public void m_280153_(Font font, ItemStack stack, int x, int y) { text.add(stack.m_41786_().getString()); }
}
