// Stand-in for dev.emi.emi.api.EmiRegistry (EMI, host API not served here).
package dev.emi.emi.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.handler.EmiRecipeHandler;
import dev.emi.emi.api.stack.Comparison;
import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;

/** What plugins register with EMI: categories, workstations, recipes, handlers, comparisons. */
public class EmiRegistry {
    /**
     * Registrations are only collected in these public fields, unlike EMI, where EmiRegistry is an
     * interface whose implementation passes them on to EMI itself.
     */
    public final List<EmiRecipeCategory> categories = new ArrayList<>();
    public final Map<EmiRecipeCategory, List<EmiIngredient>> workstations = new LinkedHashMap<>();
    public final List<EmiRecipe> recipes = new ArrayList<>();
    public final Map<MenuType<?>, EmiRecipeHandler<?>> handlers = new LinkedHashMap<>();
    public final Map<Item, Comparison> comparisons = new LinkedHashMap<>();

    public void addCategory(EmiRecipeCategory category) { categories.add(category); }
    public void addWorkstation(EmiRecipeCategory category, EmiIngredient stack) {
        workstations.computeIfAbsent(category, c -> new ArrayList<>()).add(stack);
    }
    public void addRecipe(EmiRecipe recipe) { recipes.add(recipe); }
    public <T extends net.minecraft.world.inventory.AbstractContainerMenu> void addRecipeHandler(MenuType<T> type, EmiRecipeHandler<T> handler) {
        handlers.put(type, handler);
    }
    public void setDefaultComparison(Item item, Comparison comparison) { comparisons.put(item, comparison); }
}
