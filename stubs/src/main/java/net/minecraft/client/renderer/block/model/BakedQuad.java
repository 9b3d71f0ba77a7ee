// Stand-in for net.minecraft.client.renderer.block.model.BakedQuad (renderer, host API not served here).
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** One face, tinted by its tint index, showing a sprite. */
public record BakedQuad(int tintIndex, TextureAtlasSprite sprite) {
    public int m_111305_() { return tintIndex; }
    public TextureAtlasSprite m_173410_() { return sprite; }
}
