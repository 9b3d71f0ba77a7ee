// Stand-in for dev.emi.emi.api.recipe.EmiRecipeCategory (EMI, host API not served here).
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.render.EmiRenderable;
import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.resources.ResourceLocation;

public class EmiRecipeCategory {
    private final ResourceLocation id;
    private final EmiIngredient icon;

    public EmiRecipeCategory(ResourceLocation id, EmiIngredient icon) { this.id = id; this.icon = icon; }

    public ResourceLocation getId() { return id; }
}
