package com.lanrito.bookbinder.integration.jade;

import com.lanrito.bookbinder.integration.CompatLines;
import com.lanrito.bookbinder.tanning.TanningRackBlock;
import com.lanrito.bookbinder.tanning.TanningRackBlockEntity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.entity.LecternBlockEntity;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;

/**
 * Jade tooltips for the tanning rack and the lectern.
 *
 * The rack's details are written into the server data on the server side and
 * read back into tooltip lines on the client. The lectern's lines come from
 * the book it holds. The lines themselves are built by {@link CompatLines}.
 */
@WailaPlugin
public class BookbinderJade implements IWailaPlugin {

    /**
     * Used as the uid of both the rack's server data provider and its tooltip provider.
     */
    private static final ResourceLocation RACK =
            new ResourceLocation("bookbinders_almanac", "rack");
    private static final ResourceLocation LECTERN =
            new ResourceLocation("bookbinders_almanac", "lectern");

    @Override
    public void register(IWailaCommonRegistration registration) {
        // Registered in the common registration so it runs on the server, and keyed by the block
        // entity class, not the block.
        registration.registerBlockDataProvider(RackData.INSTANCE, TanningRackBlockEntity.class);
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        // Keyed by block class, while the rack's data provider is keyed by its block entity class.
        registration.registerBlockComponent(RackTooltip.INSTANCE, TanningRackBlock.class);
        registration.registerBlockComponent(LecternTooltip.INSTANCE, LecternBlock.class);
    }

    enum RackData implements IServerDataProvider<BlockAccessor> {
        INSTANCE;

        @Override
        public void appendServerData(CompoundTag data, BlockAccessor accessor) {
            // Any other block entity writes nothing, so the tag sent to the client stays as it
            // was.
            if (accessor.getBlockEntity() instanceof TanningRackBlockEntity rack) {
                CompatLines.writeRack(rack, data);
            }
        }

        public ResourceLocation getUid() {
            return RACK;
        }
    }

    enum RackTooltip implements IBlockComponentProvider {
        INSTANCE;

        @Override
        public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
            // Reads only what RackData wrote; rackLines gets the tag as is, even when nothing was
            // written into it.
            CompatLines.rackLines(accessor.getServerData()).forEach(tooltip::add);
        }

        public ResourceLocation getUid() {
            return RACK;
        }
    }

    enum LecternTooltip implements IBlockComponentProvider {
        INSTANCE;

        @Override
        public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
            // The lectern has no server data provider; its lines come from the client's own copy
            // of the block entity.
            if (accessor.getBlockEntity() instanceof LecternBlockEntity lectern) {
                CompatLines.lecternLines(lectern.m_59566_()).forEach(tooltip::add);
            }
        }

        public ResourceLocation getUid() {
            return LECTERN;
        }
    }
}
