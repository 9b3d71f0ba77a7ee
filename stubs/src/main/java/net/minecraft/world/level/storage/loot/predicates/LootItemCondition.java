// Stand-in for net.minecraft.world.level.storage.loot.predicates.LootItemCondition (host API not served here).
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {}
