// Stand-in for net.minecraft.util.StringRepresentable (host API not served here).
package net.minecraft.util;

import com.mojang.serialization.Codec;
import java.util.Arrays;
import java.util.function.Supplier;

public interface StringRepresentable {
    String m_7912_();

    static <E extends Enum<E> & StringRepresentable> Codec<E> m_216439_(Supplier<E[]> values) {
        E[] all = values.get();
        // An unknown name throws here; the game's enum codec reports a failed DataResult.
        return Codec.STRING.xmap(s -> Arrays.stream(all).filter(e -> e.m_7912_().equals(s)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unknown element name: " + s)), StringRepresentable::m_7912_);
    }
}
