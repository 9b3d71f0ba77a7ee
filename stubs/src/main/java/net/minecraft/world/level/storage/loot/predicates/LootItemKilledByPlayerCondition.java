// Stand-in for net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition
// (host API not served here).
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

/** Passes when a player dealt the killing damage ("condition": "minecraft:killed_by_player"). */
public record LootItemKilledByPlayerCondition() implements LootItemCondition {
    @Override public boolean test(LootContext context) { return context.m_78953_(LootContextParams.f_81456_) != null; }
}
