// Stand-in for net.minecraft.client.gui.GuiGraphics (host API not served here).
package net.minecraft.client.gui;

public class GuiGraphics {
}
