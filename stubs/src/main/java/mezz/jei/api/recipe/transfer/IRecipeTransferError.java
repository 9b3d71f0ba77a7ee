// Stand-in for mezz.jei.api.recipe.transfer.IRecipeTransferError (host API not served here).
package mezz.jei.api.recipe.transfer;

public class IRecipeTransferError {
}
