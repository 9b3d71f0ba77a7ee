// Stand-in for net.minecraft.world.level.storage.loot.predicates.LootItemCondition (host API not served here).
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemCondition {
}
