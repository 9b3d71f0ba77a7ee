package com.lanrito.bookbinder.integration;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * Touches Apotheosis only inside methods, so this class is loaded only when
 * game code calls {@link Integrations#socketBook} guarded by {@code apotheosis()}.
 */
final class ApotheosisHook {
    static void socket(ItemStack book, int sockets) {
        // Sockets are only ever raised, never lowered, so existing sockets and their gems are
        // kept.
        if (dev.shadowsoffire.apotheosis.socket.SocketHelper.getSockets(book) < sockets) {
            dev.shadowsoffire.apotheosis.socket.SocketHelper.setSockets(book, sockets);
        }
    }

    static List<ItemStack> gems(ItemStack book) {
        List<ItemStack> out = new ArrayList<>();
        for (var gem : dev.shadowsoffire.apotheosis.socket.SocketHelper.getGems(book)) {
            ItemStack stack = gem.gemStack();
            // Empty gem slots are skipped, and copies keep callers from changing the book's gems.
            if (!stack.m_41619_()) out.add(stack.m_41777_());
        }
        return out;
    }

    private ApotheosisHook() {}
}
