// Stand-in for mezz.jei.api.ingredients.subtypes.UidContext (JEI, host API not served here).
package mezz.jei.api.ingredients.subtypes;

public enum UidContext { Ingredient, Recipe }
