// Stand-in for net.minecraftforge.client.event.RegisterClientReloadListenersEvent (host API not served here).
package net.minecraftforge.client.event;

public class RegisterClientReloadListenersEvent {
}
