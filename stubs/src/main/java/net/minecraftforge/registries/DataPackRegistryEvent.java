// Stand-in for net.minecraftforge.registries.DataPackRegistryEvent (host API not served here).
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;

public class DataPackRegistryEvent extends Event {
    /** Declares registries whose entries come from data packs (data/<ns>/<registry ns>/<registry path>/). */
    public static class NewRegistry extends DataPackRegistryEvent {
        public record Data<T>(ResourceKey<? extends Registry<T>> key, Codec<T> codec, Codec<T> networkCodec) {}

        private final List<Data<?>> registries = new ArrayList<>();

        public <T> void dataPackRegistry(ResourceKey<Registry<T>> key, Codec<T> codec, Codec<T> networkCodec) {
            registries.add(new Data<>(key, codec, networkCodec));
        }

        public List<Data<?>> registries() { return registries; }
    }
}
