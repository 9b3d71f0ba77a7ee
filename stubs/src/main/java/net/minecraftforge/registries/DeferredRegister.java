// Stand-in for net.minecraftforge.registries.DeferredRegister (host API not served here).
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

/** Records suppliers and registers their values when the registry's RegisterEvent fires. */
public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String modid) { this.key = key; this.modid = modid; }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(key, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        ResourceLocation id = new ResourceLocation(modid, name);
        // A repeated name here silently replaces the earlier supplier, whereas Forge's
        // DeferredRegister throws IllegalArgumentException on a duplicate.
        entries.put(id, sup);
        return RegistryObject.create(id, key, modid);
    }

    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent e) -> {
            if (!e.getRegistryKey().equals(key)) return;
            var registry = BuiltInRegistries.getOrCreate(key);
            entries.forEach((id, sup) -> registry.register(id, sup.get()));
        });
    }

    public ResourceKey<? extends Registry<T>> getRegistryKey() { return key; }
}
