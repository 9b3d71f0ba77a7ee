package com.lanrito.bookbinder.integration.view;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * One assembly recipe: four part lists plus the books it produces.
 */
public record AssemblyExample(
        List<ItemStack> cover,
        List<ItemStack> pages,
        List<ItemStack> binding,
        List<ItemStack> clasp,
        List<ItemStack> results,
        /** True for the variant built from every registered part, false for one book's own parts. */
        boolean generic) {
}
