// Stand-in for net.minecraftforge.event.TickEvent (host API not served here).
package net.minecraftforge.event;

public class TickEvent {
    public static class ClientTickEvent {}
    public static class Phase {}
}
