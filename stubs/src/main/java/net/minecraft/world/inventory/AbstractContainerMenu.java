// Stand-in for net.minecraft.world.inventory.AbstractContainerMenu (host API not served here).
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
}
