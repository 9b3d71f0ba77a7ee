// Stand-in for net.minecraftforge.client.model.geometry.IGeometryBakingContext (Forge, host API not served here).
package net.minecraftforge.client.model.geometry;

import net.minecraft.client.renderer.block.model.ItemTransforms;

public interface IGeometryBakingContext {
    boolean useAmbientOcclusion();
    boolean useBlockLight();
    boolean isGui3d();
    ItemTransforms getTransforms();
}
