/*
 * Works out what a chosen binding recipe asks for and moves it from the player's inventory into
 * the binder menu's input slots. needs builds one Need per input slot from a BindRecipe and an ink
 * rarity. missing counts matching items across the inputs and the inventory to find the needs not
 * met, and affordableInk tries each recipe step's ink in turn through those two. move sends click
 * actions through the client's game mode to select the part type, empty the inputs and fill them
 * Need by Need.
 */
package com.lanrito.bookbinder.integration.view;

import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.core.PartDef;
import com.lanrito.bookbinder.menu.BindRules;
import com.lanrito.bookbinder.menu.BinderMenu;
import com.lanrito.bookbinder.menu.Materials;
import com.lanrito.bookbinder.port.Components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Which binder slot a material, ink, essence and a rune belong in, and filling those slots from
 * the player's inventory.
 */
public final class BindFill {

    /** Need names for the binder's input slots 0 to 3; slots 5 and up are the inventory. */
    public static final String MATERIAL = "material";
    public static final String INK = "ink";
    public static final String ESSENCE = "essence";
    public static final String RUNE = "rune";

    private BindFill() {}

    /** One requirement line: the slot it fills, a name, a predicate, and how many it takes. */
    public record Need(int slot, String name, Predicate<ItemStack> accepts, int count) {}

    /**
     * The filler would put in these slots: material, ink of the given rarity, essence, rune. The
     * rune filter accepts any rune when none is shown and only the shown one otherwise.
     */
    public static List<Need> needs(BindRecipe recipe, int inkRarity, ItemStack shownRune) {
        BindView view = recipe.view();
        boolean cover = view.def().type() == PartDef.PartType.COVER;
        List<Item> materialItems = recipe.materials().stream().map(ItemStack::m_41720_).toList();
        List<Need> out = new ArrayList<>();
        // Any of the recipe's material items passes. For a cover, the tanned marker must also
        // match the recipe: a raw recipe takes only untanned stacks and any other takes only
        // tanned ones. Non-cover parts ignore tanning.
        out.add(new Need(BinderMenu.MATERIAL, MATERIAL, s -> materialItems.contains(s.m_41720_())
                && (!cover || Components.has(s, ModRegistries.TANNED.get()) == !recipe.raw()),
                view.materialCount()));
        out.add(new Need(BinderMenu.INK, INK, s -> Materials.inkRarity(s) == inkRarity, 1));
        // The essence count follows the chosen ink through BindRules.essenceCost, so each step of
        // a recipe can ask for a different amount.
        out.add(new Need(BinderMenu.ESSENCE, ESSENCE, Materials::isEssence, BindRules.essenceCost(inkRarity)));
        if (view.needsRune()) {
            Predicate<ItemStack> any = s -> Materials.runeSchool(s).isPresent();
            out.add(new Need(BinderMenu.RUNE, RUNE,
                    shownRune.m_41619_() ? any
                            : s -> s.m_150930_(shownRune.m_41720_()),
                    1));
        }
        return out;
    }

    /** The needs that the binder slots and the player's inventory together don't cover. */
    public static List<Need> missing(BinderMenu menu, List<Need> needs) {
        List<Need> missing = new ArrayList<>();
        for (Need need : needs) {
            int have = 0;
            // Items already in the input slots count, as do inventory slots from 5 to the end;
            // slot 4 is skipped. Each need is totalled on its own, so a stack that passes two
            // predicates counts toward both.
            for (int i = BinderMenu.MATERIAL; i <= BinderMenu.RUNE; i++) {
                if (need.accepts().test(menu.m_38853_(i).m_7993_())) have += menu.m_38853_(i).m_7993_().m_41613_();
            }
            for (int i = BinderMenu.FIRST_PLAYER; i < menu.f_38839_.size(); i++) {
                if (need.accepts().test(menu.m_38853_(i).m_7993_())) have += menu.m_38853_(i).m_7993_().m_41613_();
            }
            if (have < need.count()) missing.add(need);
        }
        return missing;
    }

    /** The ink of the first recipe step whose needs are fully covered, or -1. */
    public static int affordableInk(BinderMenu menu, BindRecipe recipe) {
        for (BindView.Step step : recipe.steps()) {
            // Passing the empty stack as shownRune makes any rune acceptable here. Steps are tried
            // in the recipe's order and the first fully covered one wins; -1 comes back when none
            // is, including when there are no steps.
            if (missing(menu, needs(recipe, step.ink(), ItemStack.f_41583_)).isEmpty()) return step.ink();
        }
        return -1;
    }

    /**
     * Selects the recipe's part type, clears the binder's input slots and moves the needs out of
     * the player's inventory one item at a time (any count short is just not moved).
     */
    public static void move(BinderMenu menu, BindRecipe recipe, List<Need> needs, Player player) {
        MultiPlayerGameMode gm = Minecraft.m_91087_().f_91072_;
        // Without a game mode no clicks can be sent, so nothing is selected or moved.
        if (gm == null) return;
        int id = menu.f_38840_;
        gm.m_105208_(id, BindRules.indexOf(recipe.view().def().type()));
        // Quick-moving each occupied input out first means the placements below go into empty
        // slots instead of landing on earlier contents.
        for (int i = BinderMenu.MATERIAL; i <= BinderMenu.RUNE; i++) {
            if (menu.m_38853_(i).m_6657_()) gm.m_171799_(id, i, 0, ClickType.QUICK_MOVE, player);
        }
        for (Need need : needs) {
            int remaining = need.count();
            for (int s = BinderMenu.FIRST_PLAYER; s < menu.f_38839_.size() && remaining > 0; s++) {
                ItemStack stack = menu.m_38853_(s).m_7993_();
                if (stack.m_41619_() || !need.accepts().test(stack)) continue;
                // A stack that can't stack onto what the slot already holds would be swapped in
                // by the right-click, so only stacks like the placed one are taken.
                ItemStack placed = menu.m_38853_(need.slot()).m_7993_();
                if (!placed.m_41619_() && !ItemStack.m_150942_(placed, stack)) continue;
                int take = Math.min(remaining, stack.m_41613_());
                // Picks up the whole stack, right-clicks the target slot once per item to drop one
                // each time, then clicks the source slot to put the rest back. For a need of 3 and
                // a stack of 5, 3 go into the slot and 2 return.
                gm.m_171799_(id, s, 0, ClickType.PICKUP, player);
                for (int k = 0; k < take; k++) {
                    gm.m_171799_(id, need.slot(), 1, ClickType.PICKUP, player);
                }
                gm.m_171799_(id, s, 0, ClickType.PICKUP, player);
                remaining -= take;
            }
        }
    }
}
