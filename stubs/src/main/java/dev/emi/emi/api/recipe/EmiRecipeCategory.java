// Stand-in for dev.emi.emi.api.recipe.EmiRecipeCategory (host API not served here).
package dev.emi.emi.api.recipe;

public class EmiRecipeCategory {
}
