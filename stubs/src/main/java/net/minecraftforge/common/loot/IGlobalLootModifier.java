// Stand-in for net.minecraftforge.common.loot.IGlobalLootModifier (host API not served here).
package net.minecraftforge.common.loot;

public class IGlobalLootModifier {
}
