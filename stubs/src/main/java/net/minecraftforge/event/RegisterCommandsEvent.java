// Stand-in for net.minecraftforge.event.RegisterCommandsEvent (host API not served here).
package net.minecraftforge.event;

public class RegisterCommandsEvent {
}
