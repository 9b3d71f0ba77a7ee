// Stand-in for net.minecraft.tags.TagKey (host API not served here).
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A tag's name; the members come from the tag files the host loads (bind). */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<Object>> BOUND = new HashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public static void bind(TagKey<?> tag, Set<?> values) { BOUND.put(tag, new HashSet<>(values)); }

    public boolean isBound() { return BOUND.containsKey(this); }

    public boolean contains(T value) { return BOUND.getOrDefault(this, Set.of()).contains(value); }
}
