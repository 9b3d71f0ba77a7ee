// Stand-in for net.minecraftforge.client.model.geometry.IGeometryLoader (host API not served here).
package net.minecraftforge.client.model.geometry;

public class IGeometryLoader<A> {
}
