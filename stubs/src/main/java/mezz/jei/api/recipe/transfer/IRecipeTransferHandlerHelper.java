// Stand-in for mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper (JEI, host API not served here).
package mezz.jei.api.recipe.transfer;

import java.util.Collection;
import java.util.List;

import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import net.minecraft.network.chat.Component;

public class IRecipeTransferHandlerHelper {
    public IRecipeTransferError createUserErrorWithTooltip(Component message) { return new IRecipeTransferError(message, List.of()); }

    /**
     * JEI marks these slots in red on the recipe screen; here they are only stored.
     */
    public IRecipeTransferError createUserErrorForMissingSlots(Component message, Collection<IRecipeSlotView> missing) {
        return new IRecipeTransferError(message, List.copyOf(missing));
    }
}
