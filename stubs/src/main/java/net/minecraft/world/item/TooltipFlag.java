// Stand-in for net.minecraft.world.item.TooltipFlag (host API not served here).
package net.minecraft.world.item;

public class TooltipFlag {
}
