package com.lanrito.bookbinder.integration.view;

import com.lanrito.bookbinder.loot.SkinLootModifier;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * One material's mob drop, flattened to viewer data: what falls, who drops
 * it, and the chance.
 */
public record DropView(
        ItemStack item,
        SkinLootModifier.Kind kind,
        /** Only dropped by adults. */
        boolean adultOnly,
        /** Entity ids of the mobs that drop it. */
        List<ResourceLocation> mobs,
        /** Base drop chance. */
        double chance,
        /** Per looting level, added to the base. */
        double lootingBonus) {}
