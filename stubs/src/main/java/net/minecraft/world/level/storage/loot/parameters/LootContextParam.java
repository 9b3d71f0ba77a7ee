// Stand-in for net.minecraft.world.level.storage.loot.parameters.LootContextParam (host API not served here).
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParam<T>(String name) {}
