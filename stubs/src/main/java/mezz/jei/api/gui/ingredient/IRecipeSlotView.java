// Stand-in for mezz.jei.api.gui.ingredient.IRecipeSlotView (JEI, host API not served here).
package mezz.jei.api.gui.ingredient;

import java.util.List;
import java.util.Optional;

import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotView {
    RecipeIngredientRole getRole();
    Optional<String> getSlotName();
    List<ItemStack> getItemStacks();
    /** The stack on display: the first of the slot's stacks. */
    default Optional<ItemStack> getDisplayedItemStack() { return getItemStacks().stream().findFirst(); }
}
