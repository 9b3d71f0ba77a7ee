package com.lanrito.bookbinder.integration.view;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * One binding recipe for a part. Covers come in two variants: the default
 * form shows tanned materials and the tanned ladder; the <em>raw</em> form
 * shows the untanned materials and their ladder.
 */
public record BindRecipe(BindView view, boolean raw) {

    /** Tanned materials for a cover's default recipe, the plain materials otherwise. */
    public List<ItemStack> materials() {
        // Checking hasRawVariant first keeps non-covers on their plain materials. Their
        // tannedMaterials list is empty even when raw is false.
        return this.view.hasRawVariant() && !this.raw
                ? this.view.tannedMaterials()
                : this.view.materials();
    }

    public List<BindView.Step> steps() {
        return this.raw ? this.view.rawSteps() : this.view.steps();
    }
}
