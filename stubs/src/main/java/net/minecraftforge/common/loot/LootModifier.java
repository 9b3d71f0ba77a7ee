// Stand-in for net.minecraftforge.common.loot.LootModifier (host API not served here).
package net.minecraftforge.common.loot;

public class LootModifier {
}
