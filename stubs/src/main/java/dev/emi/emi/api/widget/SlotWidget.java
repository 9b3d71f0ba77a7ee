// Stand-in for dev.emi.emi.api.widget.SlotWidget (EMI, host API not served here).
package dev.emi.emi.api.widget;

import java.util.ArrayList;
import java.util.List;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.network.chat.Component;

public class SlotWidget {
    public final EmiIngredient stack;
    public final int x, y;
    public final List<Component> tooltip = new ArrayList<>();
    public EmiRecipe recipe;

    public SlotWidget(EmiIngredient stack, int x, int y) { this.stack = stack; this.x = x; this.y = y; }

    public SlotWidget appendTooltip(Component line) { tooltip.add(line); return this; }
    public SlotWidget recipeContext(EmiRecipe recipe) { this.recipe = recipe; return this; }
}
