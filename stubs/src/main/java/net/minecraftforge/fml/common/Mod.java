// Stand-in for net.minecraftforge.fml.common.Mod (host API not served here).
package net.minecraftforge.fml.common;

public @interface Mod {
    public static class EventBusSubscriber {}
}
