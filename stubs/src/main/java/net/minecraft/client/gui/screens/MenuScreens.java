// Stand-in for net.minecraft.client.gui.screens.MenuScreens (host API not served here).
package net.minecraft.client.gui.screens;

public class MenuScreens {
}
