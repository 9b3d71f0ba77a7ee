// Stand-in for net.minecraft.client.resources.model.SimpleBakedModel (host API not served here).
package net.minecraft.client.resources.model;

public class SimpleBakedModel {
    public static class Builder {}
}
