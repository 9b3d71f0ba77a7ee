/*
 * The almanac item. Using it opens the guide on the client through ClientBridge.openBook.
 */
package com.lanrito.bookbinder;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Item whose use override takes the stack from the used hand and returns it unchanged, so using
 * the almanac never uses up the item.
 */
public class AlmanacItem extends Item {

    public AlmanacItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // ClientBridge.openBook runs only when level.f_46443_ is true, and
        // InteractionResultHolder.m_19092_ gets that same flag with the stack.
        if (level.f_46443_) {
            ClientBridge.openBook.run();
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
