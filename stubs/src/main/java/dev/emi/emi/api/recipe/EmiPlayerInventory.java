// Stand-in for dev.emi.emi.api.recipe.EmiPlayerInventory (host API not served here).
package dev.emi.emi.api.recipe;

public class EmiPlayerInventory {
}
