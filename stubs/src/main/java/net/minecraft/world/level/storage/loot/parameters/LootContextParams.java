// Stand-in for net.minecraft.world.level.storage.loot.parameters.LootContextParams (host API not served here).
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams {
}
