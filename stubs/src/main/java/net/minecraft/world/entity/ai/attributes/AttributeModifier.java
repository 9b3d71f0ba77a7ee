// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeModifier (host API not served here).
package net.minecraft.world.entity.ai.attributes;

public class AttributeModifier {
    public static class Operation {}
}
