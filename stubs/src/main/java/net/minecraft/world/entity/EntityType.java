// Stand-in for net.minecraft.world.entity.EntityType (host API not served here).
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class EntityType<T> {
    private final String descriptionId;
    public EntityType(String descriptionId) { this.descriptionId = descriptionId; }
    public Component m_20676_() { return Component.m_237115_(descriptionId); }
}
