// Stand-in for dev.emi.emi.api.recipe.handler.EmiCraftContext (host API not served here).
package dev.emi.emi.api.recipe.handler;

public class EmiCraftContext<A> {
}
