/*
 * JEI transfer handler that fills the binder menu from a BindRecipe. The context overload unpacks
 * its arguments into the six-argument one, which rejects in order a menu whose mode() is not
 * MODE_CRAFT, a non-empty stack from menu.m_142621_(), and then any missing ingredient. The ink
 * rarity and rune are taken from what JEI is displaying, so the items moved match the step on
 * screen.
 * BindFill.needs is called once and that same list feeds both the missing check and the move. A
 * null return tells JEI there is no error.
 */
package com.lanrito.bookbinder.integration.jei;

import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.integration.view.BindFill;
import com.lanrito.bookbinder.integration.view.BindRecipe;
import com.lanrito.bookbinder.menu.BinderMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.transfer.IRecipeTransferContext;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

/**
 * Recipe transfer into the binder menu. The checks and the moving are done by {@link BindFill}.
 */
public class BindTransfer implements IRecipeTransferHandler<BinderMenu, BindRecipe> {

    private final IRecipeTransferHandlerHelper helper;

    public BindTransfer(IRecipeTransferHandlerHelper helper) {
        this.helper = helper;
    }

    @Override
    public Class<? extends BinderMenu> getContainerClass() {
        return BinderMenu.class;
    }

    @Override
    public Optional<MenuType<BinderMenu>> getMenuType() {
        return Optional.of(ModRegistries.BINDER_MENU.get());
    }

    @Override
    public RecipeType<BindRecipe> getRecipeType() {
        return JeiTypes.BIND;
    }

    @Override
    public IRecipeTransferError transferRecipe(IRecipeTransferContext<BindRecipe, BinderMenu> context, boolean doTransfer) {
        return transferRecipe(context.getContainer(), context.getRecipe(), context.getRecipeSlots(),
                context.getPlayer(), context.isMaxTransfer(), doTransfer);
    }

    @Override
    public IRecipeTransferError transferRecipe(BinderMenu menu, BindRecipe recipe, IRecipeSlotsView slots,
                                                 Player player, boolean max, boolean doTransfer) {
        // The mode check runs first, so in any other mode no needs are computed and nothing moves.
        if (menu.mode() != BinderMenu.MODE_CRAFT) {
            return this.helper.createUserErrorWithTooltip(Component.m_237115_("jei.bookbinders_almanac.transfer.mode"));
        }

        if (!menu.m_142621_().m_41619_()) {
            return this.helper.createUserErrorWithTooltip(Component.m_237115_("jei.bookbinders_almanac.transfer.cursor"));
        }

        // Uses the lowest ink when the ink slot shows none.
        int ink = Math.max(0, BindCategory.shownInk(slots));
        // The rune falls back to ItemStack.f_41583_ when the recipe has no rune slot or it
        // displays nothing, so BindFill.needs never gets null here.
        ItemStack rune = slots.findSlotByName(BindCategory.RUNE)
                .flatMap(IRecipeSlotView::getDisplayedItemStack)
                .orElse(ItemStack.f_41583_);

        // With rarity 2 ink on display, needs are built for that step; with no ink shown, for step
        // 0.
        List<BindFill.Need> needs = BindFill.needs(recipe, ink, rune);

        // Missing ingredients are reported by slot.
        List<IRecipeSlotView> missing = new ArrayList<>();
        // Each missing need is matched back to the JEI slot with the same name, so need names must
        // match BindCategory's slot names such as MATERIAL and INK; a need without a matching slot
        // adds nothing.
        for (BindFill.Need need : BindFill.missing(menu, needs)) {
            slots.findSlotByName(need.name()).ifPresent(missing::add);
        }
        if (!missing.isEmpty()) {
            return this.helper.createUserErrorForMissingSlots(
                    Component.m_237115_("jei.bookbinders_almanac.transfer.missing"), missing);
        }

        // With doTransfer false JEI only asks whether transfer is possible, so the checks run but
        // no items move.
        if (doTransfer) {
            BindFill.move(menu, recipe, needs, player);
        }

        // Null is JEI's signal that the transfer succeeded or can go ahead.
        return null;
    }

}
