// Stand-in for net.minecraftforge.client.model.BakedModelWrapper (Forge, host API not served here).
package net.minecraftforge.client.model;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.level.block.state.BlockState;

/** A model that hands every call on to the model it wraps. */
public abstract class BakedModelWrapper<T extends BakedModel> implements BakedModel {
    protected final T originalModel;

    protected BakedModelWrapper(T originalModel) { this.originalModel = originalModel; }

    @Override public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) {
        return originalModel.m_213637_(state, side, random);
    }
    @Override public TextureAtlasSprite m_6160_() { return originalModel.m_6160_(); }
    @Override public ItemTransforms m_7442_() { return originalModel.m_7442_(); }
    @Override public ItemOverrides m_7343_() { return originalModel.m_7343_(); }
    @Override public BakedModel applyTransform(ItemDisplayContext context, PoseStack pose, boolean leftHand) {
        return originalModel.applyTransform(context, pose, leftHand);
    }
}
