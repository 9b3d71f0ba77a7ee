// Stand-in for net.minecraftforge.registries.DataPackRegistryEvent (host API not served here).
package net.minecraftforge.registries;

public class DataPackRegistryEvent {
    public static class NewRegistry {}
}
