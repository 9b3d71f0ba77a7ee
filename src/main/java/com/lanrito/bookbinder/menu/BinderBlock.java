/*
 * The binding table. Using it on the server opens BinderMenu with a ContainerLevelAccess for the
 * block's position, titled from a translation key.
 */
package com.lanrito.bookbinder.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Block whose use override, only when level.f_46443_ is false, gives the player the MenuProvider
 * that state.m_60750_ returns, while m_7246_ builds that provider for a BinderMenu bound to this
 * block's level and position.
 */
public class BinderBlock extends Block {
  public BinderBlock(Properties properties) {
    super(properties);
  }

  @Override
  public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
      InteractionHand hand, BlockHitResult hit) {
    if (!level.f_46443_) {
      player.m_5893_(state.m_60750_(level, pos));
    }
    // Both sides return a result built from the same f_46443_ flag, including the side that opened
    // nothing.
    return InteractionResult.m_19078_(level.f_46443_);
  }

  @Override
  public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
    // Each call makes a fresh provider; its factory ignores the player argument and ties the menu
    // to this position through ContainerLevelAccess.m_39289_.
    return new SimpleMenuProvider((id, inv, p) -> new BinderMenu(id, inv, ContainerLevelAccess.m_39289_(level, pos)),
        Component.m_237115_("container.bookbinders_almanac.binder"));
  }
}
