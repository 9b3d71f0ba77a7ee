// Stand-in for net.minecraft.client.renderer.item.ItemProperties (host API not served here).
package net.minecraft.client.renderer.item;

public class ItemProperties {
}
