// Stand-in for net.minecraftforge.eventbus.api.IEventBus (host API not served here).
package net.minecraftforge.eventbus.api;

public class IEventBus {
}
