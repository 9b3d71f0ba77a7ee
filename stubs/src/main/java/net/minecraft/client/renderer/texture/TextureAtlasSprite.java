// Stand-in for net.minecraft.client.renderer.texture.TextureAtlasSprite (renderer, host API not served here).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation atlas, SpriteContents contents) {
    public SpriteContents m_245424_() { return contents; }
}
