// Stand-in for net.minecraft.world.inventory.Slot (host API not served here).
package net.minecraft.world.inventory;

public class Slot {
}
