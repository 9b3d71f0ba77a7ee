// Stand-in for mezz.jei.api.recipe.RecipeIngredientRole (host API not served here).
package mezz.jei.api.recipe;

public class RecipeIngredientRole {
}
