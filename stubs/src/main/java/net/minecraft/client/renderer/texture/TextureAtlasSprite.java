// Stand-in for net.minecraft.client.renderer.texture.TextureAtlasSprite (host API not served here).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
