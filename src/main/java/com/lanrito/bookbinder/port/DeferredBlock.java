/*
 * Wraps a block RegistryObject so the block can be used as an ItemLike and turned into a new
 * ItemStack.
 */
package com.lanrito.bookbinder.port;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

/** A deferred block that can also be held as a stack. */
public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> implements ItemLike {
  DeferredBlock(RegistryObject<? extends T> object) {
    super(object);
  }

  @Override
  public Item m_5456_() {
    // Delegates to the block's own m_5456_, so the item is whatever the block reports.
    return get().m_5456_();
  }

  public ItemStack toStack() {
    return new ItemStack(get());
  }
}
