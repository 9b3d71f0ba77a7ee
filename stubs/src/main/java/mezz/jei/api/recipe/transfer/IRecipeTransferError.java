// Stand-in for mezz.jei.api.recipe.transfer.IRecipeTransferError (JEI, host API not served here).
package mezz.jei.api.recipe.transfer;

import java.util.List;

import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import net.minecraft.network.chat.Component;

/** Why a recipe cannot be moved into the menu, with the slots that lack an ingredient. */
public record IRecipeTransferError(Component message, List<IRecipeSlotView> missing) {
}
