// Stand-in for net.minecraft.world.entity.EntityType (host API not served here).
package net.minecraft.world.entity;

public class EntityType<A> {
}
