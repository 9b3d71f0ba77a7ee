/*
 * Stores typed values in an ItemStack's CompoundTag. Each DataComponentType supplies the key and a
 * codec. get parses the element at that key through the codec with NbtOps, and set encodes a value
 * and writes it under the key. Parsed results go into one cache shared by all types, keyed by
 * element instance and holding the type that parsed it, and set seeds it with what it just wrote.
 * remove, update and copy are built on get and set.
 */
package com.lanrito.bookbinder.port;

import java.util.function.BiFunction;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/**
 * Data components stored inside an ItemStack's tag: each value is encoded with its
 * {@code Codec<T>} against {@code NbtOps} under the component's key. A component
 * registered without a codec is rejected.
 *
 * <p><b>Decode cache.</b> Decoded values are memoized against the exact NBT element
 * instance (weak keys, so lookups compare by identity), for every component; an entry
 * counts only for the component that decoded it, since small tags are shared instances.
 * Elements that failed to decode are remembered as well, so they are not parsed again.
 */
public final class Components {
  private Components() {}

  private static final org.slf4j.Logger LOGGER = com.mojang.logging.LogUtils.getLogger();

  /** Negative cache too: miss sentinel means "decodes to null", not "not decoded yet". */
  private static final com.google.common.cache.Cache<Tag, Decoded> DECODED =
      com.google.common.cache.CacheBuilder.newBuilder().weakKeys().maximumSize(4096).build();

  /**
   * Cached in place of null, which a Guava cache cannot hold, so a failed parse is remembered; get
   * turns it back into null.
   */
  private static final Object NONE = new Object();

  /** A cached value with the component type that decoded it. */
  private record Decoded(DataComponentType<?> type, Object value) {}

  /**
   * The key joins namespace and name with a colon, so "ns" and "hide" give "ns:hide".
   */
  public static <T> DataComponentType<T> register(
      String namespace, String name, java.util.function.UnaryOperator<DataComponentType.Builder<T>> setup) {
    DataComponentType.Builder<T> b = setup.apply(new DataComponentType.Builder<>());
    if (b.codec == null) {
      throw new IllegalArgumentException("component " + name + " has no codec");
    }
    return new DataComponentType<>(namespace + ":" + name, b.codec, b.cache);
  }

  /** A boolean marker component — present exactly when this stack carries it. */
  public static DataComponentType<Boolean> flag(String key) {
    // The key is used as given, with no namespace added; has only tests presence, so a stored
    // false still counts as carried.
    return new DataComponentType<>(key, com.mojang.serialization.Codec.BOOL, false);
  }

  /** @return the decoded value, or null when absent or undecodable. */
  public static <T> T get(ItemStack stack, java.util.function.Supplier<? extends DataComponentType<T>> ref) {
    DataComponentType<T> type = ref.get();
    CompoundTag tag = stack.m_41783_();
    if (tag == null) {
      return null;
    }
    Tag raw = tag.m_128423_(type.key);
    if (raw == null) {
      return null;
    }
    // A different element written under the same key misses, and entries dropped past the 4096
    // limit are parsed again.
    Decoded cached = DECODED.getIfPresent(raw);
    if (cached != null && cached.type() == type) {
      return cached.value() == NONE ? null : (T) cached.value();
    }
    // resultOrPartial logs the error and keeps a partial result if there is one; otherwise the
    // value is null and is cached as NONE.
    T value = type
        .codec
        .parse(NbtOps.f_128958_, raw)
        .resultOrPartial(e -> LOGGER.warn("Bad {} on {}: {}", type.key, stack, e))
        .orElse(null);
    DECODED.put(raw, new Decoded(type, value == null ? NONE : value));
    return value;
  }

  public static <T> T getOrDefault(
      ItemStack stack, java.util.function.Supplier<? extends DataComponentType<T>> type, T fallback) {
    T value = get(stack, type);
    return value == null ? fallback : value;
  }

  /**
   * Never decodes, so it can be true while get returns null for an element the codec rejects.
   */
  public static boolean has(
      ItemStack stack, java.util.function.Supplier<? extends DataComponentType<?>> type) {
    CompoundTag tag = stack.m_41783_();
    return tag != null && tag.m_128441_(type.get().key);
  }

  /** Null removes, and the previous value comes back. */
  public static <T> T set(ItemStack stack, java.util.function.Supplier<? extends DataComponentType<T>> ref, T value) {
    DataComponentType<T> type = ref.get();
    T old = get(stack, ref);
    if (value == null) {
      remove(stack, ref);
      return old;
    }
    Tag encoded = type
        .codec
        .encodeStart(NbtOps.f_128958_, value)
        .resultOrPartial(e -> LOGGER.error("Can't save {}: {}", type.key, e))
        .orElse(null);
    // If encoding fails nothing is written, and old is still returned.
    if (encoded != null) {
      stack.m_41784_().m_128365_(type.key, encoded);
      // seed the cache with the new element so set-then-get never decodes
      DECODED.put(encoded, new Decoded(type, value));
    }
    return old;
  }

  public static <T> T remove(ItemStack stack, java.util.function.Supplier<? extends DataComponentType<T>> ref) {
    // Read first, since get returns null once the key is gone.
    T old = get(stack, ref);
    CompoundTag tag = stack.m_41783_();
    if (tag != null) {
      tag.m_128473_(ref.get().key);
      if (tag.m_128456_()) {
        stack.m_41751_(null);
      }
    }
    return old;
  }

  /**
   * With the key absent, fallback 0 and n -> n + 1, the value 1 is stored and returned; a null
   * from change removes the key, as set does.
   */
  public static <T> T update(ItemStack stack,
      java.util.function.Supplier<? extends DataComponentType<T>> type, T fallback,
      java.util.function.UnaryOperator<T> change) {
    T value = change.apply(getOrDefault(stack, type, fallback));
    set(stack, type, value);
    return value;
  }

  public static <T, U> T update(ItemStack stack,
      java.util.function.Supplier<? extends DataComponentType<T>> type, T fallback, U arg,
      BiFunction<T, U, T> change) {
    T value = change.apply(getOrDefault(stack, type, fallback), arg);
    set(stack, type, value);
    return value;
  }

  /**
   * An absent or undecodable source value comes back as null, so set removes the key from to.
   */
  public static <T> void copy(
      ItemStack from, ItemStack to, java.util.function.Supplier<? extends DataComponentType<T>> type) {
    set(to, type, get(from, type));
  }
}
