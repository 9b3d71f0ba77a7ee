package com.lanrito.bookbinder.integration.wthit;

import com.lanrito.bookbinder.integration.CompatLines;
import com.lanrito.bookbinder.tanning.TanningRackBlockEntity;

import mcp.mobius.waila.api.ICommonRegistrar;
import mcp.mobius.waila.api.IDataProvider;
import mcp.mobius.waila.api.IDataWriter;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.IServerAccessor;
import mcp.mobius.waila.api.IWailaCommonPlugin;

import net.minecraft.nbt.CompoundTag;

/**
 * Server half of the WTHIT plugin. It sends each tanning rack's state to clients under KEY.
 */
public class BookbinderWthit implements IWailaCommonPlugin {

    public static final String KEY = "bookbinders_almanac";

    @Override
    public void register(ICommonRegistrar reg) {
        reg.blockData(RackData.INSTANCE, TanningRackBlockEntity.class);
    }

    enum RackData implements IDataProvider<TanningRackBlockEntity> {
        INSTANCE;

        public void appendData(IDataWriter data, IServerAccessor<TanningRackBlockEntity> accessor,
                               IPluginConfig config) {
            CompoundTag out = new CompoundTag();
            CompatLines.writeRack(accessor.getTarget(), out);
            // The client plugin reads this compound back under the same KEY, so both sides must
            // keep using one key.
            data.raw().m_128365_(KEY, out);
        }
    }
}
