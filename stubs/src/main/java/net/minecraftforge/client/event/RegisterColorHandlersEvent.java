// Stand-in for net.minecraftforge.client.event.RegisterColorHandlersEvent (host API not served here).
package net.minecraftforge.client.event;

public class RegisterColorHandlersEvent {
    public static class Item {}
}
