/*
 * Keeps one stack and a tick counter for a tanning rack block. insert stores a hide and resets the
 * counter, and serverTick counts ticks up to TANNING_TICKS, then adds the TANNED component to the
 * held stack. take empties the rack. Each of these sets the block's CONTENTS property: 1 when
 * filled, 2 once tanned and 0 when emptied. progress and the stack are saved under "progress" and
 * "skin".
 */
package com.lanrito.bookbinder.tanning;

import com.lanrito.bookbinder.BAConfig;
import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.Parts;
import com.lanrito.bookbinder.core.PartDef;
import com.lanrito.bookbinder.port.Components;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds one hide while it tans.
 */
public class TanningRackBlockEntity extends BlockEntity {
  private ItemStack stack = ItemStack.f_41583_;
  private int progress; // ticks this hide has spent on the rack

  public TanningRackBlockEntity(BlockPos pos, BlockState state) {
    super(ModRegistries.TANNING_RACK_ENTITY.get(), pos, state);
  }

  /** Whether the held item is an untanned stack matching a cover part. */
  public static boolean canTan(Level level, ItemStack held) {
    // A stack already carrying TANNED is refused before any part is checked.
    if (Components.has(held, ModRegistries.TANNED.get())) {
      return false;
    }
    return Parts.all(level.m_9598_()).stream()
        .anyMatch(e -> e.getValue().type() == PartDef.PartType.COVER && Parts.matches(e.getValue(), held));
  }

  // -- access --

  public boolean isEmpty() {
    return stack.m_41619_();
  }

  /** A copy: callers may mutate it without affecting the rack. */
  public ItemStack contents() {
    return stack.m_41777_();
  }

  /** Tanning progress, 0-100; 100 only once the hide is tanned. */
  public int tanPercent() {
    if (stack.m_41619_()) {
      return 0;
    }
    if (Components.has(stack, ModRegistries.TANNED.get())) {
      return 100;
    }
    // Integer division, capped at 99 so only the TANNED check reaches 100; with TANNING_TICKS 1200
    // and progress 600 this gives 50, and max(1, …) avoids dividing by zero when the setting is 0.
    return Math.min(99, progress * 100 / Math.max(1, BAConfig.TANNING_TICKS.get()));
  }

  public void insert(ItemStack skin, Level level, BlockPos pos, BlockState state) {
    // Stores the given stack itself, not a copy.
    stack = skin;
    progress = 0;
    m_6596_();
    level.m_7731_(pos, state.m_61124_(TanningRackBlock.CONTENTS, 1), 3);
  }

  /** @return the hide that was on the rack. */
  public ItemStack take(Level level, BlockPos pos, BlockState state) {
    // Hands back the held instance, unlike contents, which copies.
    ItemStack out = stack;
    stack = ItemStack.f_41583_;
    progress = 0;
    m_6596_();
    level.m_7731_(pos, state.m_61124_(TanningRackBlock.CONTENTS, 0), 3);
    return out;
  }

  /** Clears without marking the entity changed or updating the block state. */
  public ItemStack clear() {
    ItemStack out = stack;
    stack = ItemStack.f_41583_;
    progress = 0;
    return out;
  }

  // -- ticking --

  public void serverTick(Level level, BlockPos pos, BlockState state) {
    // Returning once tanned freezes progress at the count it reached.
    if (stack.m_41619_() || Components.has(stack, ModRegistries.TANNED.get())) {
      return;
    }
    progress++;
    if (progress >= BAConfig.TANNING_TICKS.get()) {
      Components.set(stack, ModRegistries.TANNED.get(), true);
      m_6596_();
      level.m_7731_(pos, state.m_61124_(TanningRackBlock.CONTENTS, 2), 3);
    }
  }

  // -- persistence --

  @Override
  protected void m_183515_(CompoundTag tag) {
    super.m_183515_(tag);
    tag.m_128405_("progress", progress);
    // An empty rack writes no "skin" entry, and loading treats a missing entry as empty.
    if (!stack.m_41619_()) {
      tag.m_128365_("skin", stack.m_41739_(new CompoundTag()));
    }
  }

  @Override
  public void m_142466_(CompoundTag tag) {
    super.m_142466_(tag);
    progress = tag.m_128451_("progress");
    stack = tag.m_128441_("skin")
        ? ItemStack.m_41712_(tag.m_128469_("skin"))
        : ItemStack.f_41583_;
  }
}
