// Stand-in for mezz.jei.api.gui.builder.IRecipeLayoutBuilder (JEI, host API not served here).
package mezz.jei.api.gui.builder;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeIngredientRole;

/** The layout a category builds for one recipe; it is also the view of its slots. */
public class IRecipeLayoutBuilder implements IRecipeSlotsView {
    private final List<IRecipeSlotView> slots = new ArrayList<>();
    public final List<List<IRecipeSlotBuilder>> focusLinks = new ArrayList<>();
    public boolean shapeless;

    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
        IRecipeSlotBuilder slot = new IRecipeSlotBuilder(role, x, y);
        slots.add(slot);
        return slot;
    }

    public void createFocusLink(IRecipeSlotBuilder... linked) { focusLinks.add(List.of(linked)); }
    public void moveRecipeTransferButton(int x, int y) {}
    public void setShapeless(int x, int y) { shapeless = true; }

    @Override public List<IRecipeSlotView> getSlotViews() { return slots; }
}
