// Stand-in for net.minecraft.client.renderer.texture.SpriteContents (renderer, host API not served here).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record SpriteContents(ResourceLocation name) {
    public ResourceLocation m_246162_() { return name; }
}
