/*
 * JEI category for the binder: each BindRecipe becomes a material slot, ink and essence slots, an
 * optional rune slot and a result slot, with a header and status text drawn over them. setRecipe
 * turns the recipe's steps into three parallel lists, one ink, essence and result per step, and
 * links those slots so they cycle in lockstep. draw finds the step on screen from the ink slot
 * alone: shownInk maps the displayed ink to a rarity and shownStep uses that rarity as an index
 * into the steps, which assumes steps are ordered by ink rarity from 0. BindTransfer reads the
 * same named slots through shownInk and RUNE.
 */
package com.lanrito.bookbinder.integration.jei;

import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.PartItem;
import com.lanrito.bookbinder.core.PartDef;
import com.lanrito.bookbinder.integration.view.BindRecipe;
import com.lanrito.bookbinder.integration.view.BindView;
import com.lanrito.bookbinder.menu.Materials;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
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
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;

/**
 * One recipe per part: material, ink, essence and, where needed, a rune. The ink, essence and
 * result slots cycle through the binding steps together.
 */
public class BindCategory implements IRecipeCategory<BindRecipe> {

    /**
     * Fixed size; the transfer button at (136, 48) and the status lines from y 42 are placed
     * inside it.
     */
    public static final int WIDTH = 150;
    public static final int HEIGHT = 62;

    /** Slot names, looked up again by the transfer handler and by {@link #shownInk}. */
    public static final String MATERIAL = "material";
    public static final String INK = "ink";
    public static final String ESSENCE = "essence";
    public static final String RUNE = "rune";

    private final IDrawable icon;
    private final IDrawableStatic arrow;

    public BindCategory(IGuiHelper gui) {
        this.icon = gui.createDrawableItemStack(new ItemStack(ModRegistries.BINDER_ITEM.get()));
        this.arrow = gui.getRecipeArrow();
    }

    @Override
    public RecipeType<BindRecipe> getRecipeType() {
        return JeiTypes.BIND;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("jei.bookbinders_almanac.category.binding");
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
    public void setRecipe(IRecipeLayoutBuilder builder, BindRecipe recipe, IFocusGroup focuses) {
        BindView view = recipe.view();
        List<BindView.Step> steps = recipe.steps();

        // One ink, essence and result per step, in step order.
        List<ItemStack> inks = new ArrayList<>();
        List<ItemStack> essences = new ArrayList<>();
        List<ItemStack> results = new ArrayList<>();
        // All three lists grow in the same loop, so they always have equal length and index i of
        // each belongs to the same step.
        for (BindView.Step step : steps) {
            inks.add(Materials.ink(step.ink()));
            essences.add(Materials.essence(step.essence()));
            results.add(step.result());
        }

        IRecipeSlotBuilder material = builder.addSlot(RecipeIngredientRole.INPUT, 5, 18)
                .setStandardSlotBackground().setSlotName(MATERIAL);
        // Material is left out of the focus link below, so its items cycle on their own, apart
        // from the step shown in the other slots.
        material.addItemStacks(recipe.materials());

        IRecipeSlotBuilder ink = builder.addSlot(RecipeIngredientRole.INPUT, 27, 18)
                .setStandardSlotBackground().setSlotName(INK);
        ink.addItemStacks(inks);

        IRecipeSlotBuilder essence = builder.addSlot(RecipeIngredientRole.INPUT, 49, 18)
                .setStandardSlotBackground().setSlotName(ESSENCE);
        essence.addItemStacks(essences);

        // Without a rune the x 71 position stays empty; the other slots keep fixed positions, so
        // the layout does not shift.
        if (view.needsRune()) {
            IRecipeSlotBuilder rune = builder.addSlot(RecipeIngredientRole.INPUT, 71, 18)
                    .setStandardSlotBackground().setSlotName(RUNE);
            // Each rune-needing recipe offers the full Materials.runes() list; BindTransfer later
            // takes whichever rune is on display.
            rune.addItemStacks(Materials.runes());

            rune.addRichTooltipCallback((s, tooltip) ->
                    tooltip.add(Component.m_237115_("jei.bookbinders_almanac.bind.rune_tip")
                            .m_130940_(ChatFormatting.GRAY)));
        }

        IRecipeSlotBuilder out = builder.addSlot(RecipeIngredientRole.OUTPUT, 123, 18)
                .setOutputSlotBackground().setSlotName("result");
        out.addItemStacks(results);

        // Keeps ink, essence and result on the same step while they cycle.
        builder.createFocusLink(ink, essence, out);

        // Moves JEI's transfer button to the lower right, below the result slot at (123, 18).
        builder.moveRecipeTransferButton(136, 48);
    }

    @Override
    public void draw(BindRecipe recipe, IRecipeSlotsView slots, GuiGraphics gui, double mouseX, double mouseY) {
        Font font = Minecraft.m_91087_().f_91062_;

        // Header: part type and its highest rarity.
        PartDef def = recipe.view().def();
        // Lower-casing the part type's name gives keys like gui.bookbinders_almanac.type.cover for
        // a type named COVER, matching AssemblyCategory's slot tooltips.
        MutableComponent type = Component.m_237115_("gui.bookbinders_almanac.type."
                + def.type().name().toLowerCase());
        // def.maxRarity() indexes RARITY_NAMES and RARITY_COLORS directly, so it must lie within
        // both arrays.
        MutableComponent maxRarity = Component.m_237115_(
                        "rarity.bookbinders_almanac." + PartItem.RARITY_NAMES[def.maxRarity()])
                .m_130940_(PartItem.RARITY_COLORS[def.maxRarity()]);

        gui.m_280614_(font, Component.m_237110_("jei.bookbinders_almanac.bind.header", type, maxRarity),
                2, 2, 0xFF404040, false);

        arrow.draw(gui, 93, 19);

        // Tells the raw and tanned variants apart.
        BindView.Step step = shownStep(recipe, slots);
        // Status lines start at 42 and each label drawn moves y down 10, so the wasted warning
        // lands at 42 or 52.
        int y = 42;
        // A raw recipe gets the red raw label; a tanned one is labelled green only when the part
        // also has a raw variant, otherwise no label is drawn.
        if (recipe.raw()) {
            gui.m_280614_(font, Component.m_237115_("jei.bookbinders_almanac.bind.raw"),
                    2, y, 0xFF8A2A1A, false);
            y += 10;
        } else if (recipe.view().hasRawVariant()) {
            gui.m_280614_(font, Component.m_237115_("jei.bookbinders_almanac.bind.tanned"),
                    2, y, 0xFF1E7A1E, false);
            y += 10;
        }

        // Warns when the shown step is marked as wasted, naming the part's rarity limit.
        if (step != null && step.wasted()) {
            // Only the rarity name is used here, without the colour the header applies.
            MutableComponent limit = Component.m_237115_("rarity.bookbinders_almanac."
                    + PartItem.RARITY_NAMES[recipe.view().def().maxRarity()]);
            gui.m_280614_(font, Component.m_237110_("jei.bookbinders_almanac.bind.wasted", limit),
                    2, y, 0xFFB06A00, false);
        }
    }

    /** The step matching the ink shown in the ink slot, or null. */
    private static BindView.Step shownStep(BindRecipe recipe, IRecipeSlotsView slots) {
        // With three steps, shown ink rarity 1 picks steps.get(1), while rarity -1 or 3 gives
        // null.
        int rarity = shownInk(slots);
        List<BindView.Step> steps = recipe.steps();
        return rarity >= 0 && rarity < steps.size() ? steps.get(rarity) : null;
    }

    /** The rarity of the ink shown in the ink slot, or -1. */
    public static int shownInk(IRecipeSlotsView slots) {
        // The Optional is empty when there is no INK slot or it displays nothing; either way the
        // result is -1, which callers read as no ink.
        return slots
                .findSlotByName(INK)
                .flatMap(IRecipeSlotView::getDisplayedItemStack)
                .map(Materials::inkRarity)
                .orElse(-1);
    }
}
