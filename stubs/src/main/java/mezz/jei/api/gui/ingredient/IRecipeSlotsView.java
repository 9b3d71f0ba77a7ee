// Stand-in for mezz.jei.api.gui.ingredient.IRecipeSlotsView (host API not served here).
package mezz.jei.api.gui.ingredient;

public class IRecipeSlotsView {
}
