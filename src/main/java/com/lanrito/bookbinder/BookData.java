/*
 * Immutable record of a bound book's contents, paired with a codec that maps each component to a
 * named field. The nested ModEntry stores one attribute modifier as an attribute id, a value and
 * an op string.
 */
package com.lanrito.bookbinder;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

/** Data held by a modular book: its parts and their rarities, slots, school, attribute mods,
    sets, colours and relic. */
public record BookData(List<ResourceLocation> parts, List<Integer> rarities, int rarity,
                       int slots, Optional<ResourceLocation> school, List<ModEntry> mods,
                       List<String> sets, List<Integer> colors,
                       Optional<ResourceLocation> relic, int relicLevel) {

    /**
     * Field order in group() must follow the record's component order, because BookData::new
     * receives the fields by position. When decoding, a missing colors field becomes an empty
     * list, a missing relic_level becomes 1, and a missing relic stays empty. The parts, rarities,
     * rarity, slots, mods and sets fields are required.
     */
    public static final Codec<BookData> CODEC = RecordCodecBuilder.create(in -> in.group(
            ResourceLocation.f_135803_.listOf().fieldOf("parts").forGetter(BookData::parts),
            Codec.INT.listOf().fieldOf("rarities").forGetter(BookData::rarities),
            Codec.INT.fieldOf("rarity").forGetter(BookData::rarity),
            Codec.INT.fieldOf("slots").forGetter(BookData::slots),
            ResourceLocation.f_135803_.optionalFieldOf("school").forGetter(BookData::school),
            ModEntry.CODEC.listOf().fieldOf("mods").forGetter(BookData::mods),
            Codec.STRING.listOf().fieldOf("sets").forGetter(BookData::sets),
            Codec.INT.listOf().optionalFieldOf("colors", List.of()).forGetter(BookData::colors),
            ResourceLocation.f_135803_.optionalFieldOf("relic").forGetter(BookData::relic),
            Codec.INT.optionalFieldOf("relic_level", 1).forGetter(BookData::relicLevel)
    ).apply(in, BookData::new));

    /**
     * Its codec requires all three fields; op is kept as plain text and is not checked here.
     */
    public record ModEntry(ResourceLocation attribute, double value, String op) {
        public static final Codec<ModEntry> CODEC = RecordCodecBuilder.create(in -> in.group(
                ResourceLocation.f_135803_.fieldOf("attribute").forGetter(ModEntry::attribute),
                Codec.DOUBLE.fieldOf("value").forGetter(ModEntry::value),
                Codec.STRING.fieldOf("op").forGetter(ModEntry::op)
        ).apply(in, ModEntry::new));
    }
}
