// Stand-in for mezz.jei.api.recipe.RecipeIngredientRole (JEI, host API not served here).
package mezz.jei.api.recipe;

public enum RecipeIngredientRole { INPUT, OUTPUT, CATALYST, RENDER_ONLY }
