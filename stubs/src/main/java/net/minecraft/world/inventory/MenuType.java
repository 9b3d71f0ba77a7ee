// Stand-in for net.minecraft.world.inventory.MenuType (host API not served here).
package net.minecraft.world.inventory;

public class MenuType<A> {
}
