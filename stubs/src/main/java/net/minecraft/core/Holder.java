// Stand-in for net.minecraft.core.Holder (host API not served here).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_();

    /**
     * Compares by identity, unlike the game's direct holders, which are equal when their values
     * are.
     */
    static <T> Holder<T> m_205709_(T value) { return () -> value; }

    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;
        public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }
        public ResourceKey<T> m_205785_() { return key; }
        @Override public T m_203334_() { return value; }
    }
}
