/*
 * Wraps Forge's DeferredRegister so registrations hand out DeferredHolder values: DeferredItem for
 * the item register, DeferredBlock for the block register, a plain DeferredHolder otherwise.
 */
package com.lanrito.bookbinder.port;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegistryObject;

/**
 * Keeps the registry key next to a wrapped Forge DeferredRegister, so each name-and-supplier
 * registration can choose the holder subclass by comparing that key, while the event-bus overload
 * just forwards to the inner register.
 */
public class DeferredRegister<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final net.minecraftforge.registries.DeferredRegister<T> inner;

  private DeferredRegister(ResourceKey<? extends Registry<T>> key, String modid) {
    this.key = key;
    this.inner = net.minecraftforge.registries.DeferredRegister.create(key, modid);
  }

  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
    return new DeferredRegister<>(key, modid);
  }

  /**
   * The casts are unchecked because DeferredItem and DeferredBlock are built raw from the
   * RegistryObject and must come back as the generic holder type the caller asked for.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) {
    RegistryObject<I> object = inner.register(name, sup);
    // Keys are compared with equals in this order, item key first and then block key; any other
    // key falls through to a plain DeferredHolder.
    if (key.equals(Registries.f_256913_)) {
      return (DeferredHolder<T, I>) new DeferredItem(object);
    }
    if (key.equals(Registries.f_256747_)) {
      return (DeferredHolder<T, I>) new DeferredBlock(object);
    }
    return new DeferredHolder<>(object);
  }

  /**
   * Forwards the bus to the wrapped Forge register; the stored key plays no part here.
   */
  public void register(IEventBus bus) {
    inner.register(bus);
  }
}
