// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour (host API not served here).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties properties) { this.f_60439_ = properties; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /**
     * Does nothing here, whereas the game's default removes the block entity when the block itself
     * is replaced.
     */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {}

    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) { return null; }

    public static class Properties {
        float strength;
        SoundType sound;
        boolean occludes = true;
        boolean ignitedByLava;

        public static Properties m_284310_() { return new Properties(); }
        public Properties m_60978_(float s) { strength = s; return this; }
        public Properties m_60918_(SoundType s) { sound = s; return this; }
        public Properties m_60955_() { occludes = false; return this; }
        public Properties m_278183_() { ignitedByLava = true; return this; }
    }
}
