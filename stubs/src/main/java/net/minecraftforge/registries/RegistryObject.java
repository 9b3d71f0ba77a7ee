// Stand-in for net.minecraftforge.registries.RegistryObject (host API not served here).
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A registry entry by name, read from its registry each time. */
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final ResourceKey<? extends Registry<?>> registry;

    private RegistryObject(ResourceLocation id, ResourceKey<? extends Registry<?>> registry) {
        this.id = id;
        this.registry = registry;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation id, ResourceKey<? extends Registry<T>> registry, String modid) {
        return new RegistryObject<>(id, registry);
    }

    /**
     * Looks the entry up again on every call and caches nothing, whereas Forge's RegistryObject
     * stores the value once its registry is filled.
     */
    @SuppressWarnings("unchecked")
    private Optional<T> lookup() {
        MappedRegistry<Object> r = BuiltInRegistries.find((ResourceKey<Registry<Object>>) (Object) registry);
        return r == null ? Optional.empty() : (Optional<T>) r.m_6612_(id);
    }

    @Override public T get() { return lookup().orElseThrow(() -> new NullPointerException("Registry Object not present: " + id)); }
    public boolean isPresent() { return lookup().isPresent(); }
    public ResourceLocation getId() { return id; }

    @SuppressWarnings("unchecked")
    public <R> ResourceKey<R> getKey() { return ResourceKey.m_135785_((ResourceKey<Registry<R>>) (Object) registry, id); }
}
