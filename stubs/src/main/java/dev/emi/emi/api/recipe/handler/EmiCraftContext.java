// Stand-in for dev.emi.emi.api.recipe.handler.EmiCraftContext (EMI, host API not served here).
package dev.emi.emi.api.recipe.handler;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;

public record EmiCraftContext<T extends AbstractContainerMenu>(AbstractContainerScreen<T> screen, int amount) {
    public AbstractContainerScreen<T> getScreen() { return screen; }
    public T getScreenHandler() { return screen.m_6262_(); }
}
