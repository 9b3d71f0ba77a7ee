// Stand-in for net.minecraft.client.gui.screens.Screen (host API not served here).
package net.minecraft.client.gui.screens;

public class Screen {
}
