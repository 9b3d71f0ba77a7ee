// Stand-in for net.minecraft.client.renderer.texture.MissingTextureAtlasSprite (host API not served here).
package net.minecraft.client.renderer.texture;

public class MissingTextureAtlasSprite {
}
