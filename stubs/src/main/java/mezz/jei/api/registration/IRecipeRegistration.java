// Stand-in for mezz.jei.api.registration.IRecipeRegistration (JEI, host API not served here).
package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class IRecipeRegistration {
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<ItemStack, List<Component>> info = new LinkedHashMap<>();

    public <T> void addRecipes(RecipeType<T> type, List<T> added) {
        recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added);
    }

    /**
     * The ingredient type is ignored here. Stacks are compared by identity, so equal but separate
     * stacks get separate entries.
     */
    public void addIngredientInfo(ItemStack stack, IIngredientType<ItemStack> type, Component... lines) {
        info.computeIfAbsent(stack, s -> new ArrayList<>()).addAll(List.of(lines));
    }

    public void addIngredientInfo(List<ItemStack> stacks, IIngredientType<ItemStack> type, Component... lines) {
        for (ItemStack stack : stacks) addIngredientInfo(stack, type, lines);
    }
}
