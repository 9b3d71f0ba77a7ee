// Stand-in for net.minecraft.client.resources.model.BakedModel (host API not served here).
package net.minecraft.client.resources.model;

public class BakedModel {
}
