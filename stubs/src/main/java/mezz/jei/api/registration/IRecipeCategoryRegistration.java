// Stand-in for mezz.jei.api.registration.IRecipeCategoryRegistration (JEI, host API not served here).
package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;

public class IRecipeCategoryRegistration {
    private final IJeiHelpers helpers = new IJeiHelpers();
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();

    public IJeiHelpers getJeiHelpers() { return helpers; }

    public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }
}
