// Stand-in for net.minecraft.world.item.crafting.CustomRecipe (host API not served here).
package net.minecraft.world.item.crafting;

public class CustomRecipe {
}
