// Stand-in for mezz.jei.api.recipe.category.IRecipeCategory (host API not served here).
package mezz.jei.api.recipe.category;

public interface IRecipeCategory<A> {
}
