/*
 * Declares the data-pack registry key and codec for part definitions and registers them so the
 * same codec serves both files on disk and network sync. The codec turns absent optional strings
 * into nulls, reads the colour as a hex string into an int, and supplies the focus and clasp
 * defaults.
 */
package com.lanrito.bookbinder;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.lanrito.bookbinder.core.PartDef;

import java.util.Locale;
import java.util.Optional;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DataPackRegistryEvent;

public final class PartCodecs {
    public static final ResourceKey<Registry<PartDef>> PARTS =
            ResourceKey.m_135788_(new ResourceLocation("bookbinders_almanac", "parts"));

    /**
     * Names are upper-cased on read and lower-cased on write, so "cover" reads as COVER and COVER
     * is written as "cover"; an unknown name reads as an error.
     */
    private static <E extends Enum<E>> Codec<E> enumCodec(Class<E> klass) {
        return Codec.STRING.comapFlatMap(s -> {
            try {
                return DataResult.success(Enum.valueOf(klass, s.toUpperCase(Locale.ROOT)));
            } catch (IllegalArgumentException e) {
                return DataResult.error(() -> "Unknown " + klass.getSimpleName() + ": " + s);
            }
        }, e -> e.name().toLowerCase(Locale.ROOT));
    }

    /**
     * The colour is written as # plus six upper-case hex digits and read back by dropping the
     * first character, so "#FF8000" becomes 16744448; a missing colour becomes -1, a negative one
     * is left out on write, and school2 is kept only when school is present.
     */
    public static final Codec<PartDef> CODEC = RecordCodecBuilder.create(i -> i.group(
            enumCodec(PartDef.PartType.class).fieldOf("type").forGetter(PartDef::type),
            Codec.STRING.optionalFieldOf("item").forGetter(d -> Optional.ofNullable(d.item())),
            Codec.STRING.optionalFieldOf("color")
                    .forGetter(d -> d.color() < 0 ? Optional.empty()
                            : Optional.of("#%06X".formatted(d.color()))),
            Codec.intRange(0, 4).fieldOf("max_rarity").forGetter(PartDef::maxRarity),
            Codec.STRING.optionalFieldOf("school").forGetter(d -> Optional.ofNullable(d.school())),
            Codec.STRING.optionalFieldOf("family").forGetter(d -> Optional.ofNullable(d.family())),
            enumCodec(PartDef.Focus.class).optionalFieldOf("focus", PartDef.Focus.ALL)
                    .forGetter(PartDef::focus),
            enumCodec(PartDef.ClaspType.class).optionalFieldOf("clasp", PartDef.ClaspType.BONUS)
                    .forGetter(PartDef::clasp),
            Codec.STRING.optionalFieldOf("school2").forGetter(d -> Optional.ofNullable(d.school2()))
    ).apply(i, (type, item, color, max, school, family, focus, clasp, school2) -> new PartDef(
            "", type, max, school.orElse(null), family.orElse(null), focus, clasp,
            item.orElse(null), color.map(c -> Integer.parseInt(c.substring(1), 16)).orElse(-1),
            school.isPresent() ? school2.orElse(null) : null)));

    /**
     * Passing CODEC as the second codec too makes the registry synced to clients in the same form
     * it is loaded in.
     */
    public static void register(DataPackRegistryEvent.NewRegistry event) {
        event.dataPackRegistry(PARTS, CODEC, CODEC);
    }

    private PartCodecs() {}
}
