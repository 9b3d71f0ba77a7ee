// Stand-in for net.minecraft.world.inventory.ResultContainer (host API not served here).
package net.minecraft.world.inventory;

public class ResultContainer {
}
