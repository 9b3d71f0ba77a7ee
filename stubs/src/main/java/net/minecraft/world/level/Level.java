// Stand-in for net.minecraft.world.level.Level (host API not served here).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

/** A world: block states and block entities by position, entities, and a tick that runs the block entity tickers. */
public class Level {
    public final boolean f_46443_;
    /**
     * Fixed seed 0, so rolls repeat on every run; the game seeds each level randomly.
     */
    public final RandomSource f_46441_ = RandomSource.m_216335_(0);
    private final RegistryAccess registries;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> entities = new HashMap<>();
    private final List<Entity> freeEntities = new ArrayList<>();

    public Level(boolean clientSide, RegistryAccess registries) {
        this.f_46443_ = clientSide;
        this.registries = registries;
    }

    public RegistryAccess m_9598_() { return registries; }

    public BlockState m_8055_(BlockPos pos) {
        BlockState s = states.get(pos);
        return s == null ? Block.AIR.m_49966_() : s;
    }

    public BlockEntity m_7702_(BlockPos pos) { return entities.get(pos); }

    /**
     * Flags are ignored: there are no neighbor updates, no client sync and no onPlace call, and it
     * returns true even when nothing changed, unlike the game.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.m_60734_() != state.m_60734_()) old.m_60734_().m_6810_(old, this, pos, state, false);
        states.put(pos, state);
        BlockEntity be = entities.get(pos);
        if (state.m_60734_() instanceof EntityBlock eb) {
            if (be == null || old.m_60734_() != state.m_60734_()) {
                be = eb.m_142194_(pos, state);
                if (be != null) { be.m_142339_(this); entities.put(pos, be); }
            } else {
                be.m_155250_(state);
            }
        } else {
            entities.remove(pos);
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public boolean m_7471_(BlockPos pos, boolean drop) { return m_7731_(pos, Block.AIR.m_49966_(), 3); }

    public boolean m_7967_(Entity e) { freeEntities.add(e); return true; }

    public List<Entity> entities() { return freeEntities; }

    /**
     * Plays nothing.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    /** One game tick: each block entity's ticker from its block runs once. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (Map.Entry<BlockPos, BlockEntity> e : new ArrayList<>(entities.entrySet())) {
            BlockState state = m_8055_(e.getKey());
            if (state.m_60734_() instanceof EntityBlock eb) {
                BlockEntityTicker t = eb.m_142354_(this, state, e.getValue().m_58903_());
                if (t != null) t.m_155252_(this, e.getKey(), state, e.getValue());
            }
        }
    }
}
