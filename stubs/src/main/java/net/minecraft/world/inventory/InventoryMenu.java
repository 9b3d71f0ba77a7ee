// Stand-in for net.minecraft.world.inventory.InventoryMenu (host API not served here).
package net.minecraft.world.inventory;

public class InventoryMenu {
}
