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
import net.minecraft.world.level.block.entity.LecternBlockEntity;

/**
 * Server half of the WTHIT plugin. It sends each tanning rack's state and each lectern's book to
 * clients under KEY.
 */
public class BookbinderWthit implements IWailaCommonPlugin {

    public static final String KEY = "bookbinders_almanac";

    @Override
    public void register(ICommonRegistrar reg) {
        reg.blockData(RackData.INSTANCE, TanningRackBlockEntity.class);
        reg.blockData(LecternData.INSTANCE, LecternBlockEntity.class);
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

    enum LecternData implements IDataProvider<LecternBlockEntity> {
        INSTANCE;

        public void appendData(IDataWriter data, IServerAccessor<LecternBlockEntity> accessor,
                               IPluginConfig config) {
            // A client's lectern block entity is never sent its book, so the book goes as data.
            data.raw().m_128365_(KEY, accessor.getTarget().m_59566_().m_41739_(new CompoundTag()));
        }
    }
}
