// Stand-in for net.minecraft.client.renderer.texture.TextureAtlas (renderer, host API not served
// here): a sprite exists when its texture file is among the client resources.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    private final ResourceLocation location;

    public TextureAtlas(ResourceLocation location) { this.location = location; }

    public TextureAtlasSprite m_118316_(ResourceLocation name) {
        String file = "assets/" + name.m_135827_() + "/textures/" + name.m_135815_() + ".png";
        boolean found = TextureAtlas.class.getClassLoader().getResource(file) != null;
        return new TextureAtlasSprite(location, new SpriteContents(found ? name : MissingTextureAtlasSprite.m_118071_()));
    }
}
