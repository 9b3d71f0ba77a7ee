// Stand-in for net.minecraftforge.client.model.geometry.UnbakedGeometryHelper (host API not served here).
package net.minecraftforge.client.model.geometry;

public class UnbakedGeometryHelper {
}
