// Working replacement for Mojang's DataFixerUpper MapCodec: one named field of a record.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract DataResult<A> decode(Map<String, Object> map);

    public abstract DataResult<Void> encode(A value, Map<String, Object> map);

    public final <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
