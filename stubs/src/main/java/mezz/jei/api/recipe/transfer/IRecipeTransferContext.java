// Stand-in for mezz.jei.api.recipe.transfer.IRecipeTransferContext (JEI, host API not served here).
package mezz.jei.api.recipe.transfer;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import net.minecraft.world.entity.player.Player;

public record IRecipeTransferContext<R, C>(C container, R recipe, IRecipeSlotsView recipeSlots, Player player, boolean maxTransfer) {
    public C getContainer() { return container; }
    public R getRecipe() { return recipe; }
    public IRecipeSlotsView getRecipeSlots() { return recipeSlots; }
    public Player getPlayer() { return player; }
    public boolean isMaxTransfer() { return maxTransfer; }
}
