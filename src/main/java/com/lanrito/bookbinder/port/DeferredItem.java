/*
 * Wraps an item RegistryObject as an ItemLike that yields itself as the item and builds new stacks
 * of it, with an optional count.
 */
package com.lanrito.bookbinder.port;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.RegistryObject;

/** A deferred item that can also be held as a stack. */
public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements ItemLike {
  DeferredItem(RegistryObject<? extends T> object) {
    super(object);
  }

  @Override
  public Item m_5456_() {
    // Returns the item itself, unlike DeferredBlock, which asks the block.
    return get();
  }

  public ItemStack toStack() {
    return new ItemStack(get());
  }

  public ItemStack toStack(int count) {
    return new ItemStack(get(), count);
  }
}
