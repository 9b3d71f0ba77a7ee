// Stand-in for mezz.jei.api.gui.ingredient.IRecipeSlotsView (JEI, host API not served here).
package mezz.jei.api.gui.ingredient;

import java.util.List;
import java.util.Optional;

public interface IRecipeSlotsView {
    List<IRecipeSlotView> getSlotViews();

    default Optional<IRecipeSlotView> findSlotByName(String name) {
        return getSlotViews().stream().filter(s -> s.getSlotName().filter(name::equals).isPresent()).findFirst();
    }
}
