// Working replacement for Mojang's DataFixerUpper RecordCodecBuilder: a record codec built from
// named fields (MapCodec + getter) and a constructor taking the decoded values in order.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    final MapCodec<F> codec;
    final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }

    /** What apply hands back: the fields and a constructor over the decoded values. */
    public record Built<O>(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {}

    public static <O> Codec<O> create(Function<Instance<O>, Built<O>> builder) {
        Built<O> built = builder.apply(new Instance<>());
        return Codec.of(o -> {
            Map<String, Object> map = new LinkedHashMap<>();
            for (RecordCodecBuilder<O, ?> f : built.fields()) {
                DataResult<Void> r = f.encodeInto(o, map);
                // Encoding stops at the first field that fails, unlike DataFixerUpper, which keeps
                // encoding the other fields and joins their error messages.
                if (r.isError()) return DataResult.error(r.errorMessage().get());
            }
            return DataResult.success(map);
        }, in -> {
            if (!(in instanceof Map<?, ?> raw)) return DataResult.error("Not a map: " + in);
            @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) raw;
            Object[] values = new Object[built.fields().size()];
            for (int k = 0; k < values.length; k++) {
                DataResult<?> r = built.fields().get(k).codec.decode(map);
                // Decoding also stops at the first failing field here, while DataFixerUpper
                // combines the errors of every failing field into one message.
                if (r.isError()) return DataResult.error(r.errorMessage().get());
                values[k] = r.getOrThrow();
            }
            // An exception from the record constructor becomes an error result in this stub, while
            // DataFixerUpper does not catch it.
            try {
                return DataResult.success(built.constructor().apply(values));
            } catch (RuntimeException e) {
                return DataResult.error(String.valueOf(e.getMessage()));
            }
        });
    }

    private DataResult<Void> encodeInto(O o, Map<String, Object> map) {
        return codec.encode(getter.apply(o), map);
    }

    /**
     * The group overloads stop at ten fields here, while DataFixerUpper's Instance offers them up
     * to sixteen.
     */
    public static final class Instance<O> {
        public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> f1) { return new Products.P1<>(List.of(f1)); }
        public <T1, T2> Products.P2<O, T1, T2> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2) { return new Products.P2<>(List.of(f1, f2)); }
        public <T1, T2, T3> Products.P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3) { return new Products.P3<>(List.of(f1, f2, f3)); }
        public <T1, T2, T3, T4> Products.P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) { return new Products.P4<>(List.of(f1, f2, f3, f4)); }
        public <T1, T2, T3, T4, T5> Products.P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5) { return new Products.P5<>(List.of(f1, f2, f3, f4, f5)); }
        public <T1, T2, T3, T4, T5, T6> Products.P6<O, T1, T2, T3, T4, T5, T6> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6) { return new Products.P6<>(List.of(f1, f2, f3, f4, f5, f6)); }
        public <T1, T2, T3, T4, T5, T6, T7> Products.P7<O, T1, T2, T3, T4, T5, T6, T7> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6, RecordCodecBuilder<O, T7> f7) { return new Products.P7<>(List.of(f1, f2, f3, f4, f5, f6, f7)); }
        public <T1, T2, T3, T4, T5, T6, T7, T8> Products.P8<O, T1, T2, T3, T4, T5, T6, T7, T8> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6, RecordCodecBuilder<O, T7> f7, RecordCodecBuilder<O, T8> f8) { return new Products.P8<>(List.of(f1, f2, f3, f4, f5, f6, f7, f8)); }
        public <T1, T2, T3, T4, T5, T6, T7, T8, T9> Products.P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6, RecordCodecBuilder<O, T7> f7, RecordCodecBuilder<O, T8> f8, RecordCodecBuilder<O, T9> f9) { return new Products.P9<>(List.of(f1, f2, f3, f4, f5, f6, f7, f8, f9)); }
        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> Products.P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6, RecordCodecBuilder<O, T7> f7, RecordCodecBuilder<O, T8> f8, RecordCodecBuilder<O, T9> f9, RecordCodecBuilder<O, T10> f10) { return new Products.P10<>(List.of(f1, f2, f3, f4, f5, f6, f7, f8, f9, f10)); }
    }
}
