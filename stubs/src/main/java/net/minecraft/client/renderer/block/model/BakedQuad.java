// Stand-in for net.minecraft.client.renderer.block.model.BakedQuad (host API not served here).
package net.minecraft.client.renderer.block.model;

public class BakedQuad {
}
