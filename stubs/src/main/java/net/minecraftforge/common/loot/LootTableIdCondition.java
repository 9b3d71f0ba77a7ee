// Stand-in for net.minecraftforge.common.loot.LootTableIdCondition (host API not served here).
package net.minecraftforge.common.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/** Passes when the loot table being rolled is the named one ("condition": "forge:loot_table_id"). */
public record LootTableIdCondition(String condition, ResourceLocation targetLootTableId) implements LootItemCondition {
    public static final Codec<LootTableIdCondition> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.fieldOf("condition").forGetter(LootTableIdCondition::condition),
            ResourceLocation.f_135803_.fieldOf("loot_table_id").forGetter(LootTableIdCondition::targetLootTableId))
            .apply(i, LootTableIdCondition::new));

    @Override public boolean test(LootContext context) { return targetLootTableId.equals(context.getQueriedLootTableId()); }
}
