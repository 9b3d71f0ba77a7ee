// Stand-in for dev.emi.emi.api.recipe.handler.EmiRecipeHandler (EMI, host API not served here).
package dev.emi.emi.api.recipe.handler;

import dev.emi.emi.api.recipe.EmiPlayerInventory;
import dev.emi.emi.api.recipe.EmiRecipe;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** Fills a menu from a recipe page. */
public interface EmiRecipeHandler<T extends AbstractContainerMenu> {
    EmiPlayerInventory getInventory(AbstractContainerScreen<T> screen);
    boolean supportsRecipe(EmiRecipe recipe);
    default boolean alwaysDisplaySupport(EmiRecipe recipe) { return false; }
    boolean canCraft(EmiRecipe recipe, EmiCraftContext<T> context);
    boolean craft(EmiRecipe recipe, EmiCraftContext<T> context);
}
