// Stand-in for net.minecraftforge.client.event.ModelEvent (Forge, host API not served here).
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.eventbus.api.Event;

public class ModelEvent extends Event {
    /** Models to load beside those that blocks and items name. */
    public static class RegisterAdditional extends ModelEvent {
        public final List<ResourceLocation> models = new ArrayList<>();
        public void register(ResourceLocation model) { models.add(model); }
    }

    /** Geometry loaders by name, under the registering mod's namespace. */
    public static class RegisterGeometryLoaders extends ModelEvent {
        public final Map<String, IGeometryLoader<?>> loaders = new LinkedHashMap<>();
        public void register(String name, IGeometryLoader<?> loader) { loaders.put(name, loader); }
    }
}
