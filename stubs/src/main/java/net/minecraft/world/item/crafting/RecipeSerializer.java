// Stand-in for net.minecraft.world.item.crafting.RecipeSerializer (host API not served here).
package net.minecraft.world.item.crafting;

public class RecipeSerializer<A> {
}
