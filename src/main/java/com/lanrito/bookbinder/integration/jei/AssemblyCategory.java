/*
 * JEI category that lays out an AssemblyExample as a two-by-two input grid, an arrow and one
 * output slot. setRecipe places cover and pages in the top row and binding and clasp below, fills
 * each slot from the example's item lists and gives it a tooltip naming its part type. draw then
 * paints the header, the arrow and, for generic examples, a wrapped note. Slot positions and
 * drawing positions share the fixed WIDTH by HEIGHT area, so moving one usually means moving the
 * other.
 */
package com.lanrito.bookbinder.integration.jei;

import com.lanrito.bookbinder.integration.view.AssemblyExample;

import java.util.List;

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

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Shows how a cover, pages, a binding and an optional clasp assemble into a book.
 */
public class AssemblyCategory implements IRecipeCategory<AssemblyExample> {

    /**
     * Fixed size in pixels; the generic note in draw wraps to WIDTH minus 4, that is 128 pixels.
     */
    public static final int WIDTH = 132;
    public static final int HEIGHT = 76;

    private final IDrawable icon;
    private final IDrawableStatic arrow;

    public AssemblyCategory(IGuiHelper gui) {
        // The icon is built once per category instance and handed out unchanged by getIcon.
        this.icon = gui.createDrawableItemStack(new ItemStack(Items.f_41960_));
        this.arrow = gui.getRecipeArrow();
    }

    @Override
    public RecipeType<AssemblyExample> getRecipeType() {
        return JeiTypes.ASSEMBLY;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("jei.bookbinders_almanac.category.assembly");
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, AssemblyExample example, IFocusGroup focuses) {
        // Two by two; the clasp is the optional part. The recipe is shapeless.
        slot(builder, 6, 14, example.cover(), "cover", false);
        // Slots sit 18 pixels apart on both axes, the standard slot size, so the grid spans x 6 to
        // 42 and y 14 to 50.
        slot(builder, 24, 14, example.pages(), "pages", false);

        slot(builder, 6, 32, example.binding(), "binding", false);
        slot(builder, 24, 32, example.clasp(), "clasp", true);

        // The output y of 23 is midway between the input rows at 14 and 32, centring the result
        // beside the grid.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 98, 23)
                .setOutputSlotBackground()
                .addItemStacks(example.results());

        // Puts JEI's shapeless marker near the top right, at x 120 of the 132-pixel width.
        builder.setShapeless(120, 4);
    }

    /**
     * Adds one input slot at (x, y); type builds the key gui.bookbinders_almanac.type.<type>, the
     * same key family BindCategory builds from a part type's lower-case name, and optional adds a
     * second, gray tooltip line.
     */
    private static void slot(IRecipeLayoutBuilder builder, int x, int y, List<ItemStack> parts,
                             String type, boolean optional) {
        IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.INPUT, x, y)
                .setStandardSlotBackground();
        slot.addItemStacks(parts);

        // The tooltip names the part type the slot takes, and whether it may be left out.
        slot.addRichTooltipCallback((view, tooltip) -> {
            tooltip.add(Component.m_237115_("gui.bookbinders_almanac.type." + type)
                    .m_130940_(ChatFormatting.GOLD));
            if (optional) {
                tooltip.add(Component.m_237115_("jei.bookbinders_almanac.assembly.optional")
                        .m_130940_(ChatFormatting.GRAY));
            }
        });
    }

    @Override
    public void draw(AssemblyExample example, IRecipeSlotsView recipeSlotsView,
                     GuiGraphics gui, double mouseX, double mouseY) {
        Font font = Minecraft.m_91087_().f_91062_;

        // The header switches between the any and example labels on the generic flag, the same
        // flag that adds the note below.
        Component tag = Component.m_237115_(example.generic()
                ? "jei.bookbinders_almanac.assembly.any"
                : "jei.bookbinders_almanac.assembly.example");
        gui.m_280614_(font, tag, 2, 2, 0xFF404040, false);

        // The arrow at x 62 sits in the gap between the grid's right edge at 42 and the output
        // slot at 98.
        arrow.draw(gui, 62, 25);

        // Generic examples get a wrapped note underneath.
        if (example.generic()) {
            // Lines start at y 52, just below the grid's lower edge at 50, and step down 9 pixels
            // each; within HEIGHT 76 a third line would begin at 70.
            int y = 52;
            List<FormattedCharSequence> lines = font.m_92923_(
                    Component.m_237115_("jei.bookbinders_almanac.assembly.generic_note"), WIDTH - 4);
            for (FormattedCharSequence line : lines) {
                gui.m_280649_(font, line, 2, y, 0xFF6B4E2E, false);
                y += 9;
            }
        }
    }
}
