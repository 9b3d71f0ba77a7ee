// Stand-in for mezz.jei.api.gui.ingredient.IRecipeSlotView (host API not served here).
package mezz.jei.api.gui.ingredient;

public class IRecipeSlotView {
}
