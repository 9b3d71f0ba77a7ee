// Stand-in for mezz.jei.api.ingredients.IIngredientType (JEI, host API not served here).
package mezz.jei.api.ingredients;

public record IIngredientType<T>(Class<? extends T> getIngredientClass) {
}
