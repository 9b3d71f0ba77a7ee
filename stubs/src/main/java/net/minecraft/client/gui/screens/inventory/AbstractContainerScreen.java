// Stand-in for net.minecraft.client.gui.screens.inventory.AbstractContainerScreen (host API not served here).
package net.minecraft.client.gui.screens.inventory;

public class AbstractContainerScreen<A> {
}
