// Stand-in for net.minecraft.world.inventory.DataSlot (host API not served here).
package net.minecraft.world.inventory;

public class DataSlot {
}
