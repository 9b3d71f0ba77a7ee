// Stand-in for net.minecraft.world.entity.Entity (host API not served here).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class Entity {
    private Level level;
    private BlockPos pos = BlockPos.f_121853_;
    private final CompoundTag persistentData = new CompoundTag();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();

    public Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public BlockPos m_20183_() { return pos; }
    public void m_146884_(BlockPos p) { pos = p; }
    public RandomSource m_217043_() { return f_19796_; }
    public CompoundTag getPersistentData() { return persistentData; }
}
