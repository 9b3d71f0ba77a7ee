// Stand-in for net.minecraft.client.resources.model.SimpleBakedModel (renderer, host API not served here).
package net.minecraft.client.resources.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public record SimpleBakedModel(List<BakedQuad> quads, TextureAtlasSprite particle, ItemTransforms transforms,
                               ItemOverrides overrides) implements BakedModel {
    @Override public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) {
        // Any given side yields an empty list because only side-less quads are kept; the game's
        // model also keeps quads for each side.
        return side == null ? quads : List.of();
    }
    @Override public TextureAtlasSprite m_6160_() { return particle; }
    @Override public ItemTransforms m_7442_() { return transforms; }
    @Override public ItemOverrides m_7343_() { return overrides; }

    public static class Builder {
        private final List<BakedQuad> quads = new ArrayList<>();
        private final ItemTransforms transforms;
        private final ItemOverrides overrides;
        private TextureAtlasSprite particle;

        public Builder(boolean ambientOcclusion, boolean blockLight, boolean gui3d, ItemTransforms transforms, ItemOverrides overrides) {
            this.transforms = transforms;
            this.overrides = overrides;
        }

        public Builder m_119526_(BakedQuad quad) { quads.add(quad); return this; }

        public Builder m_119528_(TextureAtlasSprite sprite) { particle = sprite; return this; }

        /**
         * A particle sprite that was never set stays null here; the game's builder throws instead.
         */
        public BakedModel m_119533_() { return new SimpleBakedModel(List.copyOf(quads), particle, transforms, overrides); }
    }
}
