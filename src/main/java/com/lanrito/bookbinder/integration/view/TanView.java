package com.lanrito.bookbinder.integration.view;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * One tanning: the raw material stacks, their tanned copies, and the tanning
 * time in ticks.
 */
public record TanView(List<ItemStack> raw, List<ItemStack> tanned, int ticks) {}
