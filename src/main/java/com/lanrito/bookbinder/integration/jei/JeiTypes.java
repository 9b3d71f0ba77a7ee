/*
 * Holds the recipe types for JEI, each tying a path under the "bookbinders_almanac" namespace to
 * the view class whose instances fill that recipe category.
 */
package com.lanrito.bookbinder.integration.jei;

import com.lanrito.bookbinder.integration.view.AssemblyExample;
import com.lanrito.bookbinder.integration.view.BindRecipe;
import com.lanrito.bookbinder.integration.view.SetView;
import com.lanrito.bookbinder.integration.view.TanView;
import com.lanrito.bookbinder.integration.view.UnbindView;

import mezz.jei.api.recipe.RecipeType;

public final class JeiTypes {

    /**
     * Private and empty, so the class is only a holder for its constants.
     */
    private JeiTypes() {}

    /**
     * Binding recipes are typed by BindRecipe, while the other four types use view or example
     * classes.
     */
    public static final RecipeType<BindRecipe> BIND =
            RecipeType.create("bookbinders_almanac", "binding", BindRecipe.class);
    public static final RecipeType<UnbindView> UNBIND =
            RecipeType.create("bookbinders_almanac", "unbinding", UnbindView.class);
    public static final RecipeType<TanView> TAN =
            RecipeType.create("bookbinders_almanac", "tanning", TanView.class);
    public static final RecipeType<SetView> SETS =
            RecipeType.create("bookbinders_almanac", "sets", SetView.class);
    public static final RecipeType<AssemblyExample> ASSEMBLY =
            RecipeType.create("bookbinders_almanac", "assembly", AssemblyExample.class);
}
