/*
 * Wraps a RegistryObject so a registry entry can be named and passed around before it is present.
 * get and value both read through it on every call, and isBound reports whether the entry is
 * present yet.
 */
package com.lanrito.bookbinder.port;

import net.minecraftforge.registries.RegistryObject;

/**
 * A registry entry that can be referenced before it is registered, backed by a
 * {@link RegistryObject}.
 */
public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
  protected final RegistryObject<T> object;

  protected DeferredHolder(RegistryObject<? extends T> object) {
    // The unchecked cast lets subclasses hand in a RegistryObject of a subtype; the holder only
    // reads from it, so what it returns is still a T.
    @SuppressWarnings("unchecked")
    RegistryObject<T> cast = (RegistryObject<T>) object;
    this.object = cast;
  }

  public static <R, T extends R> DeferredHolder<R, T> create(
      net.minecraft.resources.ResourceKey<? extends net.minecraft.core.Registry<R>> registry,
      net.minecraft.resources.ResourceLocation id) {
    return new DeferredHolder<>(
        RegistryObject.create(id, registry, id.m_135827_()));
  }

  @Override
  public T get() {
    return object.get();
  }

  public T value() {
    return object.get();
  }

  public net.minecraft.resources.ResourceLocation getId() {
    return object.getId();
  }

  public net.minecraft.resources.ResourceKey<R> getKey() {
    return object.getKey();
  }

  public boolean isBound() {
    return object.isPresent();
  }

  public RegistryObject<T> object() {
    return object;
  }
}
