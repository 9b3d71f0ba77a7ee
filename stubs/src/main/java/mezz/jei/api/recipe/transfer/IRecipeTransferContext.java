// Stand-in for mezz.jei.api.recipe.transfer.IRecipeTransferContext (host API not served here).
package mezz.jei.api.recipe.transfer;

public class IRecipeTransferContext<A,B> {
}
