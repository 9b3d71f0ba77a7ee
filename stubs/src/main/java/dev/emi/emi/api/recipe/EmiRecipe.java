// Stand-in for dev.emi.emi.api.recipe.EmiRecipe (host API not served here).
package dev.emi.emi.api.recipe;

public interface EmiRecipe {
}
