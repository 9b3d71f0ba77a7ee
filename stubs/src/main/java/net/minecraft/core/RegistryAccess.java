// Stand-in for net.minecraft.core.RegistryAccess (host API not served here).
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

/** The registries of a world: the data-pack registries it loaded, then the built-in ones. */
public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceKey<?>, MappedRegistry<?>> registries = new HashMap<>();

    public void add(MappedRegistry<?> registry) { registries.put(registry.m_123023_(), registry); }

    @SuppressWarnings("unchecked")
    public <T> Optional<Registry<T>> m_6632_(ResourceKey<? extends Registry<? extends T>> key) {
        MappedRegistry<?> r = registries.get(key);
        if (r == null) r = BuiltInRegistries.find(key);
        return Optional.ofNullable((Registry<T>) r);
    }

    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
        return this.<T>m_6632_(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    @SuppressWarnings("unchecked")
    @Override public <T> Optional<HolderLookup.RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> key) {
        return this.<T>m_6632_(key).map(r -> (HolderLookup.RegistryLookup<T>) r);
    }
}
