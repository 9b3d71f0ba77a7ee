// Stand-in for mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper (host API not served here).
package mezz.jei.api.recipe.transfer;

public class IRecipeTransferHandlerHelper {
}
