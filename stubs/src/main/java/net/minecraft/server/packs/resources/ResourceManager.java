// Stand-in for net.minecraft.server.packs.resources.ResourceManager (host API not served here).
package net.minecraft.server.packs.resources;

import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    /** Every resource under a folder, by its id (namespace and path from the pack root). */
    Map<ResourceLocation, Resource> m_214159_(String folder, Predicate<ResourceLocation> filter);
}
