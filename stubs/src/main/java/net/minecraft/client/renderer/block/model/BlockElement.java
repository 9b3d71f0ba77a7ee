// Stand-in for net.minecraft.client.renderer.block.model.BlockElement (renderer, host API not served here).
package net.minecraft.client.renderer.block.model;

import net.minecraft.resources.ResourceLocation;

/** A model element: here one face with a tint index and texture. */
public record BlockElement(int tintIndex, ResourceLocation texture) {
}
