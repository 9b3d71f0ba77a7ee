// Stand-in for net.minecraft.client.renderer.block.model.ItemOverrides (renderer, host API not served here).
package net.minecraft.client.renderer.block.model;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Picks the model an item stack is drawn with; without overrides the model itself. */
public class ItemOverrides {
    public static final ItemOverrides f_111734_ = new ItemOverrides();

    protected ItemOverrides() {}

    public ItemOverrides(ModelBaker baker, BlockModel model, List<?> overrides, Function<ResourceLocation, ?> models) {}

    public BakedModel m_173464_(BakedModel model, ItemStack stack, ClientLevel level, LivingEntity user, int seed) {
        return model;
    }
}
