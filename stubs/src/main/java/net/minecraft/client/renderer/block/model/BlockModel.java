// Stand-in for net.minecraft.client.renderer.block.model.BlockModel (host API not served here).
package net.minecraft.client.renderer.block.model;

public class BlockModel {
}
