// Stand-in for net.minecraft.world.item.ItemDisplayContext (host API not served here).
package net.minecraft.world.item;

public class ItemDisplayContext {
}
