// Stand-in for net.minecraftforge.event.entity.player.ItemTooltipEvent (host API not served here).
package net.minecraftforge.event.entity.player;

public class ItemTooltipEvent {
}
