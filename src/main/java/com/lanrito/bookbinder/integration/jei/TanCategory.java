/*
 * Describes the tanning page for the JEI recipe viewer: one input slot on the left, one output
 * slot on the right, an arrow between them and a centred time line underneath. JEI calls setRecipe
 * to place the TanView's raw and tanned stacks, then draw each frame to paint the arrow and the
 * time. The icon and arrow are built once in the constructor and reused.
 */
package com.lanrito.bookbinder.integration.jei;

import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.integration.view.TanView;
import com.lanrito.bookbinder.integration.view.ViewText;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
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
import net.minecraft.world.item.ItemStack;

/** Raw hides in, tanned hides out, with the tanning time shown below. */
public class TanCategory implements IRecipeCategory<TanView> {

    /**
     * Size of the page in GUI pixels; the slot, arrow and text offsets below are laid out inside
     * it, and draw centres the time line on WIDTH.
     */
    public static final int WIDTH = 108;
    public static final int HEIGHT = 46;

    private final IDrawable icon;
    private final IDrawableStatic arrow;

    public TanCategory(IGuiHelper gui) {
        this.icon = gui.createDrawableItemStack(new ItemStack(ModRegistries.TANNING_RACK_ITEM.get()));
        this.arrow = gui.getRecipeArrow();
    }

    @Override public RecipeType<TanView> getRecipeType() { return JeiTypes.TAN; }
    @Override public Component getTitle() { return Component.m_237115_("jei.bookbinders_almanac.category.tanning"); }
    @Override public IDrawable getIcon() { return icon; }
    @Override public int getWidth() { return WIDTH; }
    @Override public int getHeight() { return HEIGHT; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, TanView view, IFocusGroup focuses) {
        // The input at x 6 and the output at x 78, both at y 4, leave the gap between them for the
        // arrow drawn at x 38.
        IRecipeSlotBuilder in = builder.addSlot(RecipeIngredientRole.INPUT, 6, 4).setStandardSlotBackground();
        in.addItemStacks(view.raw());
        IRecipeSlotBuilder out = builder.addSlot(RecipeIngredientRole.OUTPUT, 78, 4).setOutputSlotBackground();
        out.addItemStacks(view.tanned());
        // Linking the two slots keeps them in step when either holds several stacks, so each raw
        // hide is shown beside its own tanned result.
        builder.createFocusLink(in, out);
    }

    @Override
    public void draw(TanView view, IRecipeSlotsView slots, GuiGraphics g, double mouseX, double mouseY) {
        this.arrow.draw(g, 38, 5);
        Font font = Minecraft.m_91087_().f_91062_;
        // The time goes into the text as a string argument, so 80 ticks shows as 4 and 90 ticks as
        // 4.5.
        MutableComponent text = Component.m_237110_("jei.bookbinders_almanac.tan.time", formatSeconds(view.ticks()));
        // The x offset is the width left after the text, halved, which centres the line; y 34 puts
        // it below the slots.
        g.m_280614_(font, text, (WIDTH - font.m_92852_(text)) / 2, 34, 0xFF404040, false);
    }

    /** Seconds without a trailing ".0" — "4", not "4.0". */
    static String formatSeconds(int ticks) {
        return ViewText.seconds(ticks);
    }
}
