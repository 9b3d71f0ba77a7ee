// Stand-in for mezz.jei.api.recipe.RecipeType (host API not served here).
package mezz.jei.api.recipe;

public class RecipeType<A> {
}
