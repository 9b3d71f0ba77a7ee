// Stand-in for net.minecraft.world.entity.LivingEntity (host API not served here).
package net.minecraft.world.entity;

public class LivingEntity {
}
