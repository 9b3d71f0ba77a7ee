// Stand-in for net.minecraft.world.item.crafting.CraftingBookCategory (host API not served here).
package net.minecraft.world.item.crafting;

public class CraftingBookCategory {
}
