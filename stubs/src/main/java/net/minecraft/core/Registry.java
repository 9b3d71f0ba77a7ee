// Stand-in for net.minecraft.core.Registry (host API not served here).
package net.minecraft.core;

import java.util.List;

import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> m_123023_();
    ResourceLocation m_7981_(T value);
    T m_7745_(ResourceLocation id);
    Set<ResourceLocation> m_6566_();

    default Optional<T> m_6612_(ResourceLocation id) { return Optional.ofNullable(m_7745_(id)); }
    default boolean m_7804_(ResourceLocation id) { return m_6566_().contains(id); }

    /** The tag's members in this registry; empty when no tag file bound it. */
    default Optional<List<Holder<T>>> m_203431_(net.minecraft.tags.TagKey<T> tag) {
        if (!tag.isBound()) return Optional.empty();
        List<Holder<T>> out = new java.util.ArrayList<>();
        // Members come back as new direct holders, not the registry's reference holders that the
        // game's tag set holds.
        for (T value : this) if (tag.contains(value)) out.add(Holder.m_205709_(value));
        return Optional.of(out);
    }

    static <T> T m_122965_(Registry<? super T> registry, ResourceLocation id, T value) {
        ((MappedRegistry<? super T>) registry).register(id, value);
        return value;
    }
}
