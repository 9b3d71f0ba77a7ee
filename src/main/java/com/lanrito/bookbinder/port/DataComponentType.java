/*
 * Pairs a key string with a codec and a cache flag, which Components reads directly through
 * package-private fields; because the constructor is package-private, instances come from
 * Components.register or flag.
 */
package com.lanrito.bookbinder.port;

import com.mojang.serialization.Codec;

/**
 * A typed key into an item's data components. The key string is the name under which the
 * value is encoded inside the stack tag.
 */
public final class DataComponentType<T> implements java.util.function.Supplier<DataComponentType<T>> {
  final String key;
  final Codec<T> codec;
  final boolean cache;

  DataComponentType(String key, Codec<T> codec, boolean cache) {
    this.key = key;
    this.codec = codec;
    this.cache = cache;
  }

  /**
   * Returning itself lets a type be passed straight to Components methods that take a Supplier of
   * a type.
   */
  @Override
  public DataComponentType<T> get() {
    return this;
  }

  public DataComponentType<T> value() {
    return this;
  }

  public String key() {
    return key;
  }

  public Codec<T> codec() {
    return codec;
  }

  @Override
  public String toString() {
    return key;
  }

  /** Only {@code persistent} codecs get through; network codecs are a no-op here. */
  public static final class Builder<T> {
    Codec<T> codec;
    boolean cache;

    /**
     * The last call wins; until it is called the codec stays null and register rejects the
     * builder.
     */
    public Builder<T> persistent(Codec<T> codec) {
      this.codec = codec;
      return this;
    }

    public Builder<T> networkSynchronized(Object streamCodec) {
      return this;
    }

    /** Records the flag on the type; it does not change how values are decoded. */
    public Builder<T> cacheEncoding() {
      cache = true;
      return this;
    }
  }
}
