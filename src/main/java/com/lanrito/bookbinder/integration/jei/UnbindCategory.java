/*
 * Lays out the JEI page for taking a modular book apart: the book's input slot at the left, an
 * arrow beside it and up to eighteen output slots in a grid six wide. setRecipe places the
 * UnbindView's input and outputs. draw writes a wrapped note at the top whose wording depends on
 * whether the view marks its output list as exact or as an estimate.
 */
package com.lanrito.bookbinder.integration.jei;

import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.integration.view.UnbindView;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

/** A modular book in, its pieces out. */
public class UnbindCategory implements IRecipeCategory<UnbindView> {

    public static final int WIDTH = 166;
    public static final int HEIGHT = 82;
    /** Output grid, three rows of six. */
    public static final int COLUMNS = 6;
    public static final int ROWS = 3;

    private final IDrawable icon;
    private final IDrawableStatic arrow;

    public UnbindCategory(IGuiHelper gui) {
        this.icon = gui.createDrawableItemStack(new ItemStack(ModRegistries.MODULAR_BOOK.get()));
        this.arrow = gui.getRecipeArrow();
    }

    @Override public RecipeType<UnbindView> getRecipeType() { return JeiTypes.UNBIND; }
    @Override public Component getTitle() { return Component.m_237115_("jei.bookbinders_almanac.category.unbinding"); }
    @Override public IDrawable getIcon() { return icon; }
    @Override public int getWidth() { return WIDTH; }
    @Override public int getHeight() { return HEIGHT; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, UnbindView view, IFocusGroup focuses) {
        builder.addSlot(RecipeIngredientRole.INPUT, 5, 41)
                .setStandardSlotBackground()
                .addItemStack(view.input());
        // Only the first COLUMNS * ROWS (18) outputs get slots; any further entries in the list
        // are not shown. Slot i goes to column i % 6 and row i / 6 on an 18-pixel pitch, so i = 7
        // lands at x 75, y 43.
        for (int i = 0; i < view.outputs().size() && i < COLUMNS * ROWS; i++) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, 57 + (i % COLUMNS) * 18, 25 + (i / COLUMNS) * 18)
                    .setStandardSlotBackground()
                    .addItemStack(view.outputs().get(i));
        }
    }

    @Override
    public void draw(UnbindView view, IRecipeSlotsView slots, GuiGraphics g, double mouseX, double mouseY) {
        Font font = Minecraft.m_91087_().f_91062_;
        MutableComponent note = Component.m_237115_(view.exact()
                ? "jei.bookbinders_almanac.unbind.exact"
                : "jei.bookbinders_almanac.unbind.estimate");
        int y = 2;
        // The note is wrapped to WIDTH - 4 (162 pixels) for a 2-pixel margin on each side, and
        // each wrapped line is drawn 10 pixels below the last, starting at y 2.
        for (FormattedCharSequence line : font.m_92923_(note, WIDTH - 4)) {
            g.m_280649_(font, line, 2, y, 0xFF404040, false);
            y += 10;
        }
        // The arrow at x 28, y 42 sits between the input slot at x 5 and the grid that starts at x
        // 57.
        this.arrow.draw(g, 28, 42);
    }
}
