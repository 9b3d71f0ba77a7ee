// Stand-in for mezz.jei.api.recipe.transfer.IRecipeTransferHandler (host API not served here).
package mezz.jei.api.recipe.transfer;

public interface IRecipeTransferHandler<A,B> {
}
