// Stand-in for net.minecraft.client.renderer.block.model.ItemOverrides (host API not served here).
package net.minecraft.client.renderer.block.model;

public class ItemOverrides {
}
