// Stand-in for net.minecraftforge.client.model.geometry.IUnbakedGeometry (host API not served here).
package net.minecraftforge.client.model.geometry;

public interface IUnbakedGeometry<A> {
}
