// Stand-in for dev.emi.emi.api.stack.EmiIngredient (host API not served here).
package dev.emi.emi.api.stack;

public class EmiIngredient {
}
