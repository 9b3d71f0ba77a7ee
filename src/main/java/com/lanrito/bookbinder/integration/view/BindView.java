package com.lanrito.bookbinder.integration.view;

import com.lanrito.bookbinder.core.PartDef;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * One craftable part, as the recipe views see it. {@code materials} is what
 * goes in the slot; {@code steps} are the five rungs of the binding-ink
 * ladder for tanned material, {@code rawSteps} the same ladder for untanned
 * material.
 */
public record BindView(
        ResourceLocation id,
        PartDef def,
        List<ItemStack> materials,
        /** {@link #materials} tanned; empty for parts other than covers. */
        List<ItemStack> tannedMaterials,
        int materialCount,
        boolean needsRune,
        List<Step> steps,
        /** Empty unless {@link #hasRawVariant()}. */
        List<Step> rawSteps) {

    /** {@code ink} the ink level; {@code essence} the cost at that level. */
    public record Step(int ink, int essence, ItemStack result, boolean wasted) {}

    /** Only covers have a raw variant. */
    public boolean hasRawVariant() {
        // The raw ladder is the marker. Views fills it with five steps for covers and leaves it
        // empty for every other part, so BindRecipe and bindRecipes both rely on this test.
        return !this.rawSteps.isEmpty();
    }
}
