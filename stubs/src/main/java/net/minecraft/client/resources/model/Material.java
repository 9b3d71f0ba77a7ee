// Stand-in for net.minecraft.client.resources.model.Material (host API not served here).
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

/** A texture in an atlas. */
public record Material(ResourceLocation atlas, ResourceLocation texture) {
    public ResourceLocation m_119203_() { return texture; }
}
