// Stand-in for net.minecraftforge.client.model.geometry.IGeometryBakingContext (host API not served here).
package net.minecraftforge.client.model.geometry;

public class IGeometryBakingContext {
}
