/*
 * Holds the data stored on a part stack and the codec that reads and writes it; the codec bounds
 * ink to 0..4 and spell_level to 1..100, and fills tanned with true and spell_level with 1 when
 * they are absent.
 */
package com.lanrito.bookbinder;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

/**
 * A part item's payload: which data entry it is, its ink rarity, whether it is
 * tanned, an optional rune school, and an optional relic spell plus its level.
 * Optional fields keep their defaults for parts without them.
 */
public record PartRef(ResourceLocation id, int ink, boolean tanned,
                      Optional<ResourceLocation> school,
                      Optional<ResourceLocation> spell, int spellLevel) {

    /** Constructor without relic fields. */
    public PartRef(ResourceLocation id, int ink, boolean tanned,
                   Optional<ResourceLocation> school) {
        // Relic fields default to no spell and level 1, the same values the codec uses for absent
        // fields.
        this(id, ink, tanned, school, Optional.empty(), 1);
    }

    /**
     * Field order here must match the record's component order, since apply hands the decoded
     * values straight to the canonical constructor.
     */
    public static final Codec<PartRef> CODEC = RecordCodecBuilder.create(i -> i.group(
        ResourceLocation.f_135803_.fieldOf("id").forGetter(PartRef::id),
        Codec.intRange(0, 4).fieldOf("ink").forGetter(PartRef::ink),
        Codec.BOOL.optionalFieldOf("tanned", true).forGetter(PartRef::tanned),
        ResourceLocation.f_135803_.optionalFieldOf("school").forGetter(PartRef::school),
        ResourceLocation.f_135803_.optionalFieldOf("spell").forGetter(PartRef::spell),
        Codec.intRange(1, 100).optionalFieldOf("spell_level", 1).forGetter(PartRef::spellLevel))
        .apply(i, PartRef::new));
}
