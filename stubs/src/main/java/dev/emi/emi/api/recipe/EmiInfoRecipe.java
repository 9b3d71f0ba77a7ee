// Stand-in for dev.emi.emi.api.recipe.EmiInfoRecipe (host API not served here).
package dev.emi.emi.api.recipe;

public class EmiInfoRecipe {
}
