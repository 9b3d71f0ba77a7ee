// Stand-in for net.minecraftforge.event.entity.player.PlayerEvent (host API not served here).
package net.minecraftforge.event.entity.player;

public class PlayerEvent {
    public static class ItemCraftedEvent {}
}
