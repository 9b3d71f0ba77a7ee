// Stand-in for dev.emi.emi.api.recipe.EmiRecipe (EMI, host API not served here).
package dev.emi.emi.api.recipe;

import java.util.List;

import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;
import net.minecraft.resources.ResourceLocation;

public interface EmiRecipe {
    EmiRecipeCategory getCategory();
    ResourceLocation getId();
    List<EmiIngredient> getInputs();
    default List<EmiIngredient> getCatalysts() { return List.of(); }
    List<EmiStack> getOutputs();
    int getDisplayWidth();
    int getDisplayHeight();
    void addWidgets(WidgetHolder widgets);
}
