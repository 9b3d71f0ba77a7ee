// Stand-in for mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback (JEI, host API not served here).
package mezz.jei.api.gui.ingredient;

import mezz.jei.api.gui.builder.ITooltipBuilder;

@FunctionalInterface
public interface IRecipeSlotRichTooltipCallback {
    void onRichTooltip(IRecipeSlotView view, ITooltipBuilder tooltip);
}
