// Stand-in for net.minecraft.world.entity.ai.attributes.Attribute (host API not served here).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
