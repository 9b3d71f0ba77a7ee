// Stand-in for net.minecraft.world.inventory.ContainerLevelAccess (host API not served here).
package net.minecraft.world.inventory;

public class ContainerLevelAccess {
}
