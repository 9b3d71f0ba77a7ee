// Working replacement for Mojang's DataFixerUpper Products: the fields grouped for a record codec.
package com.mojang.datafixers;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;

/**
 * Only P1 to P10 exist here, while DataFixerUpper's Products goes up to P16, so a record codec
 * that groups more than ten fields cannot be built against this stub.
 */
@SuppressWarnings("unchecked")
public final class Products {
    private Products() {}

    public static final class P1<O, T1> {
        final List<RecordCodecBuilder<O, ?>> fields;
        public P1(List<RecordCodecBuilder<O, ?>> fields) { this.fields = fields; }
        /**
         * The instance argument is ignored, unlike DataFixerUpper, where the applicative combines
         * the field values; the function here gets plain values by position from the array, the
         * first joined field at index 0.
         */
        public RecordCodecBuilder.Built<O> apply(RecordCodecBuilder.Instance<O> i, java.util.function.Function<T1, O> f) {
            return new RecordCodecBuilder.Built<>(fields, v -> f.apply((T1) v[0]));
        }
        public <T2> P2<O, T1, T2> and(P1<O, T2> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P2<>(l); }
        public <T2, T3> P3<O, T1, T2, T3> and(P2<O, T2, T3> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P3<>(l); }
        public <T2, T3, T4> P4<O, T1, T2, T3, T4> and(P3<O, T2, T3, T4> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P4<>(l); }
        public <T2, T3, T4, T5> P5<O, T1, T2, T3, T4, T5> and(P4<O, T2, T3, T4, T5> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P5<>(l); }
        public <T2, T3, T4, T5, T6> P6<O, T1, T2, T3, T4, T5, T6> and(P5<O, T2, T3, T4, T5, T6> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P6<>(l); }
        public <T2, T3, T4, T5, T6, T7> P7<O, T1, T2, T3, T4, T5, T6, T7> and(P6<O, T2, T3, T4, T5, T6, T7> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P7<>(l); }
        public <T2, T3, T4, T5, T6, T7, T8> P8<O, T1, T2, T3, T4, T5, T6, T7, T8> and(P7<O, T2, T3, T4, T5, T6, T7, T8> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P8<>(l); }
        public <T2, T3, T4, T5, T6, T7, T8, T9> P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> and(P8<O, T2, T3, T4, T5, T6, T7, T8, T9> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P9<>(l); }
        public <T2, T3, T4, T5, T6, T7, T8, T9, T10> P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> and(P9<O, T2, T3, T4, T5, T6, T7, T8, T9, T10> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P10<>(l); }
    }

    public static final class P2<O, T1, T2> {
        final List<RecordCodecBuilder<O, ?>> fields;
        public P2(List<RecordCodecBuilder<O, ?>> fields) { this.fields = fields; }
        public RecordCodecBuilder.Built<O> apply(RecordCodecBuilder.Instance<O> i, java.util.function.BiFunction<T1, T2, O> f) {
            return new RecordCodecBuilder.Built<>(fields, v -> f.apply((T1) v[0], (T2) v[1]));
        }
        public <T3> P3<O, T1, T2, T3> and(P1<O, T3> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P3<>(l); }
        public <T3, T4> P4<O, T1, T2, T3, T4> and(P2<O, T3, T4> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P4<>(l); }
        public <T3, T4, T5> P5<O, T1, T2, T3, T4, T5> and(P3<O, T3, T4, T5> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P5<>(l); }
        public <T3, T4, T5, T6> P6<O, T1, T2, T3, T4, T5, T6> and(P4<O, T3, T4, T5, T6> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P6<>(l); }
        public <T3, T4, T5, T6, T7> P7<O, T1, T2, T3, T4, T5, T6, T7> and(P5<O, T3, T4, T5, T6, T7> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P7<>(l); }
        public <T3, T4, T5, T6, T7, T8> P8<O, T1, T2, T3, T4, T5, T6, T7, T8> and(P6<O, T3, T4, T5, T6, T7, T8> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P8<>(l); }
        public <T3, T4, T5, T6, T7, T8, T9> P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> and(P7<O, T3, T4, T5, T6, T7, T8, T9> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P9<>(l); }
        public <T3, T4, T5, T6, T7, T8, T9, T10> P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> and(P8<O, T3, T4, T5, T6, T7, T8, T9, T10> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P10<>(l); }
    }

    public static final class P3<O, T1, T2, T3> {
        final List<RecordCodecBuilder<O, ?>> fields;
        public P3(List<RecordCodecBuilder<O, ?>> fields) { this.fields = fields; }
        public RecordCodecBuilder.Built<O> apply(RecordCodecBuilder.Instance<O> i, Function3<T1, T2, T3, O> f) {
            return new RecordCodecBuilder.Built<>(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2]));
        }
        public <T4> P4<O, T1, T2, T3, T4> and(P1<O, T4> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P4<>(l); }
        public <T4, T5> P5<O, T1, T2, T3, T4, T5> and(P2<O, T4, T5> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P5<>(l); }
        public <T4, T5, T6> P6<O, T1, T2, T3, T4, T5, T6> and(P3<O, T4, T5, T6> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P6<>(l); }
        public <T4, T5, T6, T7> P7<O, T1, T2, T3, T4, T5, T6, T7> and(P4<O, T4, T5, T6, T7> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P7<>(l); }
        public <T4, T5, T6, T7, T8> P8<O, T1, T2, T3, T4, T5, T6, T7, T8> and(P5<O, T4, T5, T6, T7, T8> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P8<>(l); }
        public <T4, T5, T6, T7, T8, T9> P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> and(P6<O, T4, T5, T6, T7, T8, T9> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P9<>(l); }
        public <T4, T5, T6, T7, T8, T9, T10> P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> and(P7<O, T4, T5, T6, T7, T8, T9, T10> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P10<>(l); }
    }

    public static final class P4<O, T1, T2, T3, T4> {
        final List<RecordCodecBuilder<O, ?>> fields;
        public P4(List<RecordCodecBuilder<O, ?>> fields) { this.fields = fields; }
        public RecordCodecBuilder.Built<O> apply(RecordCodecBuilder.Instance<O> i, Function4<T1, T2, T3, T4, O> f) {
            return new RecordCodecBuilder.Built<>(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3]));
        }
        public <T5> P5<O, T1, T2, T3, T4, T5> and(P1<O, T5> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P5<>(l); }
        public <T5, T6> P6<O, T1, T2, T3, T4, T5, T6> and(P2<O, T5, T6> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P6<>(l); }
        public <T5, T6, T7> P7<O, T1, T2, T3, T4, T5, T6, T7> and(P3<O, T5, T6, T7> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P7<>(l); }
        public <T5, T6, T7, T8> P8<O, T1, T2, T3, T4, T5, T6, T7, T8> and(P4<O, T5, T6, T7, T8> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P8<>(l); }
        public <T5, T6, T7, T8, T9> P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> and(P5<O, T5, T6, T7, T8, T9> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P9<>(l); }
        public <T5, T6, T7, T8, T9, T10> P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> and(P6<O, T5, T6, T7, T8, T9, T10> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P10<>(l); }
    }

    public static final class P5<O, T1, T2, T3, T4, T5> {
        final List<RecordCodecBuilder<O, ?>> fields;
        public P5(List<RecordCodecBuilder<O, ?>> fields) { this.fields = fields; }
        public RecordCodecBuilder.Built<O> apply(RecordCodecBuilder.Instance<O> i, Function5<T1, T2, T3, T4, T5, O> f) {
            return new RecordCodecBuilder.Built<>(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4]));
        }
        public <T6> P6<O, T1, T2, T3, T4, T5, T6> and(P1<O, T6> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P6<>(l); }
        public <T6, T7> P7<O, T1, T2, T3, T4, T5, T6, T7> and(P2<O, T6, T7> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P7<>(l); }
        public <T6, T7, T8> P8<O, T1, T2, T3, T4, T5, T6, T7, T8> and(P3<O, T6, T7, T8> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P8<>(l); }
        public <T6, T7, T8, T9> P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> and(P4<O, T6, T7, T8, T9> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P9<>(l); }
        public <T6, T7, T8, T9, T10> P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> and(P5<O, T6, T7, T8, T9, T10> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P10<>(l); }
    }

    public static final class P6<O, T1, T2, T3, T4, T5, T6> {
        final List<RecordCodecBuilder<O, ?>> fields;
        public P6(List<RecordCodecBuilder<O, ?>> fields) { this.fields = fields; }
        public RecordCodecBuilder.Built<O> apply(RecordCodecBuilder.Instance<O> i, Function6<T1, T2, T3, T4, T5, T6, O> f) {
            return new RecordCodecBuilder.Built<>(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5]));
        }
        public <T7> P7<O, T1, T2, T3, T4, T5, T6, T7> and(P1<O, T7> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P7<>(l); }
        public <T7, T8> P8<O, T1, T2, T3, T4, T5, T6, T7, T8> and(P2<O, T7, T8> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P8<>(l); }
        public <T7, T8, T9> P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> and(P3<O, T7, T8, T9> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P9<>(l); }
        public <T7, T8, T9, T10> P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> and(P4<O, T7, T8, T9, T10> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P10<>(l); }
    }

    public static final class P7<O, T1, T2, T3, T4, T5, T6, T7> {
        final List<RecordCodecBuilder<O, ?>> fields;
        public P7(List<RecordCodecBuilder<O, ?>> fields) { this.fields = fields; }
        public RecordCodecBuilder.Built<O> apply(RecordCodecBuilder.Instance<O> i, Function7<T1, T2, T3, T4, T5, T6, T7, O> f) {
            return new RecordCodecBuilder.Built<>(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6]));
        }
        public <T8> P8<O, T1, T2, T3, T4, T5, T6, T7, T8> and(P1<O, T8> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P8<>(l); }
        public <T8, T9> P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> and(P2<O, T8, T9> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P9<>(l); }
        public <T8, T9, T10> P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> and(P3<O, T8, T9, T10> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P10<>(l); }
    }

    public static final class P8<O, T1, T2, T3, T4, T5, T6, T7, T8> {
        final List<RecordCodecBuilder<O, ?>> fields;
        public P8(List<RecordCodecBuilder<O, ?>> fields) { this.fields = fields; }
        public RecordCodecBuilder.Built<O> apply(RecordCodecBuilder.Instance<O> i, Function8<T1, T2, T3, T4, T5, T6, T7, T8, O> f) {
            return new RecordCodecBuilder.Built<>(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7]));
        }
        public <T9> P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> and(P1<O, T9> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P9<>(l); }
        public <T9, T10> P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> and(P2<O, T9, T10> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P10<>(l); }
    }

    public static final class P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> {
        final List<RecordCodecBuilder<O, ?>> fields;
        public P9(List<RecordCodecBuilder<O, ?>> fields) { this.fields = fields; }
        public RecordCodecBuilder.Built<O> apply(RecordCodecBuilder.Instance<O> i, Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, O> f) {
            return new RecordCodecBuilder.Built<>(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8]));
        }
        public <T10> P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> and(P1<O, T10> o) { List<RecordCodecBuilder<O, ?>> l = new ArrayList<>(fields); l.addAll(o.fields); return new P10<>(l); }
    }

    public static final class P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> {
        final List<RecordCodecBuilder<O, ?>> fields;
        public P10(List<RecordCodecBuilder<O, ?>> fields) { this.fields = fields; }
        public RecordCodecBuilder.Built<O> apply(RecordCodecBuilder.Instance<O> i, Function10<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, O> f) {
            return new RecordCodecBuilder.Built<>(fields, v -> f.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8], (T10) v[9]));
        }
    }
}
