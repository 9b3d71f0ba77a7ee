// Working replacement for Mojang's DataFixerUpper DynamicOps: converts a format's values to and from
// plain Java values (String, Number, Boolean, List, Map) that the codecs read and write.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T fromJava(Object value);

    Object toJava(T value);
}
