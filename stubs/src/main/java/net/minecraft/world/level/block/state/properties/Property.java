// Stand-in for net.minecraft.world.level.block.state.properties.Property (host API not served here).
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    protected Property(String name) { this.name = name; }
    public String m_61708_() { return name; }
    public abstract Collection<T> m_6908_();
}
