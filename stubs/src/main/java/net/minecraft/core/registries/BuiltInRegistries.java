// Stand-in for net.minecraft.core.registries.BuiltInRegistries (host API not served here).
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    private static final Map<ResourceKey<?>, MappedRegistry<?>> ALL = new LinkedHashMap<>();

    public static final MappedRegistry<Item> f_257033_ = register(new MappedRegistry<>(Registries.f_256913_, new ResourceLocation("minecraft", "air")));
    public static final MappedRegistry<Block> f_256975_ = register(new MappedRegistry<>(Registries.f_256747_));
    public static final MappedRegistry<Attribute> f_256951_ = register(new MappedRegistry<>(Registries.f_256728_));
    public static final MappedRegistry<EntityType<?>> f_256780_ = register(new MappedRegistry<>(Registries.f_256939_));

    private static <T> MappedRegistry<T> register(MappedRegistry<T> r) {
        ALL.put(r.m_123023_(), r);
        return r;
    }

    /** The registry under this key, or null; the host's registries of other kinds (Forge's) are made on first use. */
    @SuppressWarnings("unchecked")
    public static <T> MappedRegistry<T> find(ResourceKey<? extends Registry<? extends T>> key) {
        return (MappedRegistry<T>) ALL.get(key);
    }

    /** Every registry made so far, in the order made. */
    public static java.util.Collection<MappedRegistry<?>> all() { return ALL.values(); }

    @SuppressWarnings("unchecked")
    public static <T> MappedRegistry<T> getOrCreate(ResourceKey<? extends Registry<T>> key) {
        MappedRegistry<T> r = find(key);
        if (r == null) r = register(new MappedRegistry<>(key));
        return r;
    }

    static {
        // Vanilla items register themselves when Items loads, as the game's bootstrap does.
        net.minecraft.world.item.Items.f_41852_.m_41459_();
    }

    private BuiltInRegistries() {}
}
