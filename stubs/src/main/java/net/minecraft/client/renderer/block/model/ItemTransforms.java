// Stand-in for net.minecraft.client.renderer.block.model.ItemTransforms (renderer, host API not served here).
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public static final ItemTransforms f_111786_ = new ItemTransforms();
}
