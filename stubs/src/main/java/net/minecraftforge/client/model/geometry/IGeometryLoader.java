// Stand-in for net.minecraftforge.client.model.geometry.IGeometryLoader (Forge, host API not served here).
package net.minecraftforge.client.model.geometry;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

/** Reads a model's geometry from its JSON. */
@FunctionalInterface
public interface IGeometryLoader<T extends IUnbakedGeometry<T>> {
    T read(JsonObject json, JsonDeserializationContext context);
}
