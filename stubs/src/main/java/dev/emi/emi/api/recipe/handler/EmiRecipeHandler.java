// Stand-in for dev.emi.emi.api.recipe.handler.EmiRecipeHandler (host API not served here).
package dev.emi.emi.api.recipe.handler;

public interface EmiRecipeHandler<A> {
}
