// Stand-in for net.minecraft.world.level.storage.loot.LootContext (host API not served here).
package net.minecraft.world.level.storage.loot;

public class LootContext {
}
