// Stand-in for net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer (host API not served here).
package net.minecraft.world.item.crafting;

public class SimpleCraftingRecipeSerializer<A> {
}
