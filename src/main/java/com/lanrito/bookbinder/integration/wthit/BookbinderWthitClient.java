/*
 * Turns the data the server half stored under KEY into tooltip body lines for tanning racks and
 * lecterns. The server-side data providers and this client side must agree on that key and on what
 * the tag holds. Both providers check for a compound under KEY before building lines with
 * CompatLines.
 */
package com.lanrito.bookbinder.integration.wthit;

import com.lanrito.bookbinder.integration.CompatLines;
import com.lanrito.bookbinder.tanning.TanningRackBlock;

import mcp.mobius.waila.api.IBlockAccessor;
import mcp.mobius.waila.api.IBlockComponentProvider;
import mcp.mobius.waila.api.IClientRegistrar;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.ITooltip;
import mcp.mobius.waila.api.IWailaClientPlugin;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.LecternBlock;

@SuppressWarnings("UnstableApiUsage")
public class BookbinderWthitClient implements IWailaClientPlugin {

    @Override
    public void register(IClientRegistrar reg) {
        // Rack and lectern lines both come from data the server sent.
        reg.body(Rack.INSTANCE, TanningRackBlock.class);
        reg.body(Lectern.INSTANCE, LecternBlock.class);
    }

    /**
     * Builds the rack's lines straight from the compound the server wrote.
     */
    enum Rack implements IBlockComponentProvider {
        INSTANCE;

        public void appendBody(ITooltip tip, IBlockAccessor acc, IPluginConfig config) {
            CompoundTag raw = acc.getData().raw();
            // Checking the tag type, not just presence, keeps a missing or non-compound entry away
            // from rackLines.
            if (raw.m_128425_(BookbinderWthit.KEY, Tag.TAG_COMPOUND)) {
                CompatLines.rackLines(raw.m_128469_(BookbinderWthit.KEY)).forEach(tip::addLine);
            }
        }
    }

    enum Lectern implements IBlockComponentProvider {
        INSTANCE;

        public void appendBody(ITooltip tip, IBlockAccessor acc, IPluginConfig config) {
            CompoundTag raw = acc.getData().raw();
            // Lecterns the server sent no book for get no extra lines.
            if (raw.m_128425_(BookbinderWthit.KEY, Tag.TAG_COMPOUND)) {
                // The compound is the book stack the server saved, so it is rebuilt into an
                // ItemStack before lecternLines reads it.
                CompatLines.lecternLines(ItemStack.m_41712_(raw.m_128469_(BookbinderWthit.KEY))).forEach(tip::addLine);
            }
        }
    }
}
