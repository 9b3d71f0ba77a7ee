// Stand-in for net.minecraft.client.resources.model.ModelBaker (renderer, host API not served here).
package net.minecraft.client.resources.model;

import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public interface ModelBaker {
    BakedModel bake(ResourceLocation model, ModelState state, Function<Material, TextureAtlasSprite> sprites);
}
