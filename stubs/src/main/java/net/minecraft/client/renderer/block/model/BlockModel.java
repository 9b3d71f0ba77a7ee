// Stand-in for net.minecraft.client.renderer.block.model.BlockModel (renderer, host API not served here).
package net.minecraft.client.renderer.block.model;

public class BlockModel {
}
