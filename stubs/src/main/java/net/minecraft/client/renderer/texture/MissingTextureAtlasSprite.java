// Stand-in for net.minecraft.client.renderer.texture.MissingTextureAtlasSprite (host API not served here).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public final class MissingTextureAtlasSprite {
    private static final ResourceLocation NAME = new ResourceLocation("minecraft", "missingno");

    private MissingTextureAtlasSprite() {}

    public static ResourceLocation m_118071_() { return NAME; }
}
