// Stand-in for net.minecraft.core.MappedRegistry (host API not served here).
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Ids mapped to values and back; a default id, when given, answers unknown ids as the real registry does. */
public class MappedRegistry<T> implements Registry<T>, HolderLookup.RegistryLookup<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultId;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new java.util.IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this(key, null); }

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    /**
     * Only a repeated id is refused here, and a value added twice takes the newer id; the game's
     * registry also refuses a repeated value.
     */
    public T register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    @Override public ResourceKey<? extends Registry<T>> m_123023_() { return key; }
    @Override public ResourceLocation m_7981_(T value) {
        ResourceLocation id = byValue.get(value);
        return id == null ? defaultId : id;
    }
    @Override public T m_7745_(ResourceLocation id) {
        T v = id == null ? null : byId.get(id);
        return v == null && defaultId != null ? byId.get(defaultId) : v;
    }
    @Override public Optional<T> m_6612_(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
    @Override public Set<ResourceLocation> m_6566_() { return byId.keySet(); }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }

    @SuppressWarnings("unchecked")
    @Override public Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> k) {
        T v = byId.get(k.m_135782_());
        // Makes a new reference on each call, where the game's registry returns the one it keeps
        // for that entry.
        return v == null ? Optional.empty() : Optional.of(new Holder.Reference<>(k, v));
    }
    @SuppressWarnings("unchecked")
    @Override public Stream<Holder.Reference<T>> m_214062_() {
        return byId.entrySet().stream().map(e -> new Holder.Reference<>(
                ResourceKey.m_135785_((ResourceKey<Registry<T>>) (Object) key, e.getKey()), e.getValue()));
    }
}
