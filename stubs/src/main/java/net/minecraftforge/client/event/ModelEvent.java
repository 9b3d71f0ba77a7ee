// Stand-in for net.minecraftforge.client.event.ModelEvent (host API not served here).
package net.minecraftforge.client.event;

public class ModelEvent {
    public static class RegisterAdditional {}
    public static class RegisterGeometryLoaders {}
}
