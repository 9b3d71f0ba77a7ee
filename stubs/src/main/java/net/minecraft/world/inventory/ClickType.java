// Stand-in for net.minecraft.world.inventory.ClickType (host API not served here).
package net.minecraft.world.inventory;

public class ClickType {
}
