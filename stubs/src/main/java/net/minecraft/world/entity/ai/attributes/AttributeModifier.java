// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeModifier (host API not served here).
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/**
 * Records compare all four fields; Minecraft's modifiers are equal by UUID alone.
 */
public record AttributeModifier(UUID id, String name, double amount, Operation operation) {
    public UUID m_22209_() { return id; }
    public double m_22218_() { return amount; }
    public Operation m_22217_() { return operation; }

    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
