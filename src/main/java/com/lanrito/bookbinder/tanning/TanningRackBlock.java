/*
 * The tanning rack. CONTENTS is 0 when empty, 1 while a hide tans and 2 once it is tanned. Using the
 * rack puts a held hide that TanningRackBlockEntity.canTan accepts onto an empty rack, or hands the
 * contents back; the server ticker advances tanning, and removing the block drops what it held.
 */
package com.lanrito.bookbinder.tanning;

import com.lanrito.bookbinder.ModRegistries;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Block with a TanningRackBlockEntity at each position: the use override reads and changes that
 * entity, a server-only ticker drives its serverTick, and the removal override empties it before
 * the block goes, so the entity's item and the CONTENTS state have to be kept in step by the
 * entity's own methods.
 */
public class TanningRackBlock extends Block implements EntityBlock {
  public static final IntegerProperty CONTENTS = IntegerProperty.m_61631_("contents", 0, 2);

  public TanningRackBlock(Properties properties) {
    super(properties);
    // The default state starts at CONTENTS 0; the property also has to be added in m_7926_, or the
    // state definition would reject it.
    m_49959_(m_49966_().m_61124_(CONTENTS, 0));
  }

  @Override
  protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    builder.m_61104_(CONTENTS);
  }

  @Override
  public BlockEntity m_142194_(BlockPos pos, BlockState state) {
    return new TanningRackBlockEntity(pos, state);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
    // No ticker is handed out on the client side or for any other entity type, so serverTick only
    // runs on the server and only for this rack's type.
    if (level.f_46443_ || type != ModRegistries.TANNING_RACK_ENTITY.get()) {
      return null;
    }
    // The double cast narrows the lambda to the rack type and then to the caller's T, which the
    // type check above has already matched.
    return (BlockEntityTicker<T>) (BlockEntityTicker<TanningRackBlockEntity>)
        (l, pos, s, rack) -> rack.serverTick(l, pos, s);
  }

  @Override
  public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
      InteractionHand hand, BlockHitResult hit) {
    // A missing or different block entity passes the interaction on without touching anything.
    if (!(level.m_7702_(pos) instanceof TanningRackBlockEntity rack)) {
      return InteractionResult.PASS;
    }
    ItemStack held = player.m_21120_(hand);
    if (rack.isEmpty()) {
      // An empty rack only reacts to a held stack that canTan accepts; anything else gives PASS.
      if (!TanningRackBlockEntity.canTan(level, held)) {
        return InteractionResult.PASS;
      }
      if (!level.f_46443_) {
        // m_41620_(1) splits a single item off the held stack, so holding 2 skins leaves 1 in
        // hand, and this happens only on the server.
        rack.insert(held.m_41620_(1), level, pos, state);
      }
    } else if (!level.f_46443_) {
      // A rack that is not empty, whether still tanning or done, hands back whatever take returns
      // through the inventory's m_150079_; the client only reports the result.
      player.m_150109_().m_150079_(rack.take(level, pos, state));
    }
    return InteractionResult.m_19078_(level.f_46443_);
  }

  @Override
  public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
    // Items drop only when the block itself is replaced, not for a state change on the same block
    // such as a CONTENTS update; clear supplies the items that Block.m_49840_ drops.
    if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof TanningRackBlockEntity rack) {
      Block.m_49840_(level, pos, rack.clear());
    }
    super.m_6810_(state, level, pos, newState, moved);
  }
}
