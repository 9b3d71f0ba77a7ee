// Stand-in for dev.shadowsoffire.apotheosis.socket.SocketHelper (Apotheosis, host API not served here).
package dev.shadowsoffire.apotheosis.socket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/** Sockets and socketed gems of an item, kept in its tag under "apoth_sockets" and "apoth_gems". */
public final class SocketHelper {
    public record GemInstance(ItemStack gemStack) {}

    private SocketHelper() {}

    public static int getSockets(ItemStack stack) {
        return stack.m_41782_() ? stack.m_41783_().m_128451_("apoth_sockets") : 0;
    }

    public static void setSockets(ItemStack stack, int sockets) {
        stack.m_41784_().m_128405_("apoth_sockets", sockets);
    }

    /** One entry per socket; an empty socket holds an empty stack. */
    public static List<GemInstance> getGems(ItemStack stack) {
        List<GemInstance> out = new ArrayList<>();
        ListTag gems = stack.m_41782_() ? stack.m_41783_().m_128437_("apoth_gems", Tag.TAG_COMPOUND) : new ListTag();
        for (int i = 0; i < getSockets(stack); i++)
            out.add(new GemInstance(i < gems.size() ? ItemStack.m_41712_(gems.m_128728_(i)) : ItemStack.f_41583_));
        return out;
    }

    public static void setGems(ItemStack stack, List<ItemStack> gems) {
        ListTag list = new ListTag();
        for (ItemStack gem : gems)
            list.add(gem.m_41739_(new CompoundTag()));
        stack.m_41784_().m_128365_("apoth_gems", list);
    }
}
