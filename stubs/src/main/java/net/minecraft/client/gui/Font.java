// Stand-in for net.minecraft.client.gui.Font (host API not served here).
package net.minecraft.client.gui;

public class Font {
}
