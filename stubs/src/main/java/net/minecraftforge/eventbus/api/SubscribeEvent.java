// Stand-in for net.minecraftforge.eventbus.api.SubscribeEvent (host API not served here).
package net.minecraftforge.eventbus.api;

public @interface SubscribeEvent {
}
