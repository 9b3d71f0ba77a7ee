// Stand-in for net.minecraft.client.resources.model.ModelManager (renderer, host API not served here).
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

/** The loaded models and texture atlases. */
public class ModelManager {
    public TextureAtlas m_119428_(ResourceLocation atlas) { return new TextureAtlas(atlas); }
}
