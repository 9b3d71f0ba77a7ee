// Stand-in for net.minecraft.world.level.block.Block (host API not served here).
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour implements ItemLike {
    public static final Block AIR = new Block(Properties.m_284310_());

    private BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> b = new StateDefinition.Builder<>();
        m_7926_(b);
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        for (Property<?> p : b.properties()) values.put(p, p.m_6908_().iterator().next());
        defaultState = new BlockState(this, values);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}

    protected final void m_49959_(BlockState state) { defaultState = state; }

    public final BlockState m_49966_() { return defaultState; }

    @Override public Item m_5456_() { return BlockItem.forBlock(this); }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // Spawns at the exact position with no doTileDrops check; the game skips drops when that
        // rule is off and jitters the spawn point.
        if (!level.f_46443_ && !stack.m_41619_()) level.m_7967_(new ItemEntity(level, pos, stack));
    }
}
