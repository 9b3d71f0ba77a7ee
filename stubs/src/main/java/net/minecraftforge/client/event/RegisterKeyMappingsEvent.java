// Stand-in for net.minecraftforge.client.event.RegisterKeyMappingsEvent (host API not served here).
package net.minecraftforge.client.event;

public class RegisterKeyMappingsEvent {
}
