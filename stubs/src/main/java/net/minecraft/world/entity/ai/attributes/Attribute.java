// Stand-in for net.minecraft.world.entity.ai.attributes.Attribute (host API not served here).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;
    private final double defaultValue;
    public Attribute(String descriptionId, double defaultValue) { this.descriptionId = descriptionId; this.defaultValue = defaultValue; }
    public String m_22087_() { return descriptionId; }
    public double m_22082_() { return defaultValue; }
}
