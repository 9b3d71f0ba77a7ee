// Stand-in for net.minecraft.world.item.CreativeModeTab (host API not served here).
package net.minecraft.world.item;

public class CreativeModeTab {
}
