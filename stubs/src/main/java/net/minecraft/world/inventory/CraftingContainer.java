// Stand-in for net.minecraft.world.inventory.CraftingContainer (host API not served here).
package net.minecraft.world.inventory;

public class CraftingContainer {
}
