// Working replacement for Mojang's DataFixerUpper Codec: encodes a value to plain Java values and
// decodes it back, through a DynamicOps for the format (JsonOps, NbtOps).
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    DataResult<Object> write(A value);

    DataResult<A> read(Object input);

    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) {
        return write(value).map(ops::fromJava);
    }

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        return read(ops.toJava(input));
    }

    static <A> Codec<A> of(Function<A, DataResult<Object>> writer, Function<Object, DataResult<A>> reader) {
        return new Codec<>() {
            @Override public DataResult<Object> write(A value) { return writer.apply(value); }
            @Override public DataResult<A> read(Object input) { return reader.apply(input); }
        };
    }

    private static <A> Codec<A> primitive(Class<?> type, Function<Object, A> convert) {
        return of(v -> v == null ? DataResult.error("null value") : DataResult.success(v),
                o -> type.isInstance(o) ? DataResult.success(convert.apply(o))
                        : DataResult.error("Not a " + type.getSimpleName() + ": " + o));
    }

    Codec<String> STRING = primitive(String.class, o -> (String) o);
    Codec<Integer> INT = primitive(Number.class, o -> ((Number) o).intValue());
    Codec<Double> DOUBLE = primitive(Number.class, o -> ((Number) o).doubleValue());
    Codec<Boolean> BOOL = of(DataResult::success, o -> o instanceof Boolean b ? DataResult.success(b)
            : o instanceof Number n ? DataResult.success(n.intValue() != 0)
            : DataResult.error("Not a boolean: " + o));

    static Codec<Integer> intRange(int min, int max) {
        Function<Integer, DataResult<Integer>> check = v -> v >= min && v <= max ? DataResult.success(v)
                : DataResult.error("Value " + v + " outside of range [" + min + ":" + max + "]");
        return of(v -> check.apply(v).flatMap(INT::write), o -> INT.read(o).flatMap(check));
    }

    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return of(list -> {
            List<Object> out = new ArrayList<>();
            for (A a : list) {
                DataResult<Object> r = self.write(a);
                if (r.isError()) return r;
                out.add(r.getOrThrow());
            }
            return DataResult.success(out);
        }, o -> {
            if (!(o instanceof List<?> in)) return DataResult.error("Not a list: " + o);
            List<A> out = new ArrayList<>();
            for (Object e : in) {
                DataResult<A> r = self.read(e);
                // Stops at the first element that fails and keeps no partial result, unlike
                // DataFixerUpper, which decodes the remaining elements and returns the good ones
                // as a partial result alongside the error.
                if (r.isError()) return DataResult.error(r.errorMessage().get());
                out.add(r.getOrThrow());
            }
            return DataResult.success(List.copyOf(out));
        });
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to,
                                      Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return of(s -> self.write(from.apply(s)), o -> self.read(o).flatMap(a -> to.apply(a).map(v -> (S) v)));
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return of(s -> self.write(from.apply(s)), o -> self.read(o).flatMap(a -> {
            // A RuntimeException thrown by the mapping function becomes an error result in this
            // stub, unlike DataFixerUpper's xmap, which lets the exception propagate to the
            // caller.
            try {
                return DataResult.success(to.apply(a));
            } catch (RuntimeException e) {
                return DataResult.error(String.valueOf(e.getMessage()));
            }
        }));
    }

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override public DataResult<A> decode(Map<String, Object> map) {
                return map.containsKey(name) ? self.read(map.get(name)) : DataResult.error("No key " + name);
            }

            @Override public DataResult<Void> encode(A value, Map<String, Object> map) {
                DataResult<Object> r = self.write(value);
                r.result().ifPresent(v -> map.put(name, v));
                return r.map(v -> null);
            }
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override public DataResult<Optional<A>> decode(Map<String, Object> map) {
                return map.containsKey(name) ? self.read(map.get(name)).map(Optional::of) : DataResult.success(Optional.empty());
            }

            @Override public DataResult<Void> encode(Optional<A> value, Map<String, Object> map) {
                return value.isPresent() ? self.fieldOf(name).encode(value.get(), map) : DataResult.success(null);
            }
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A fallback) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override public DataResult<A> decode(Map<String, Object> map) {
                return map.containsKey(name) ? self.read(map.get(name)) : DataResult.success(fallback);
            }

            @Override public DataResult<Void> encode(A value, Map<String, Object> map) {
                return Objects.equals(value, fallback) ? DataResult.success(null) : self.fieldOf(name).encode(value, map);
            }
        };
    }
}
