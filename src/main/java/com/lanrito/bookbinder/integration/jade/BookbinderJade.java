package com.lanrito.bookbinder.integration.jade;

import com.lanrito.bookbinder.integration.CompatLines;
import com.lanrito.bookbinder.tanning.TanningRackBlock;
import com.lanrito.bookbinder.tanning.TanningRackBlockEntity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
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
 * the book it holds, which the server sends the same way. The lines
 * themselves are built by {@link CompatLines}.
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
    /** The key under which LecternData sends the lectern's book. */
    private static final String BOOK = "book";

    @Override
    public void register(IWailaCommonRegistration registration) {
        // Registered in the common registration so it runs on the server, and keyed by the block
        // entity class, not the block.
        registration.registerBlockDataProvider(RackData.INSTANCE, TanningRackBlockEntity.class);
        registration.registerBlockDataProvider(LecternData.INSTANCE, LecternBlockEntity.class);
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

    enum LecternData implements IServerDataProvider<BlockAccessor> {
        INSTANCE;

        @Override
        public void appendServerData(CompoundTag data, BlockAccessor accessor) {
            if (accessor.getBlockEntity() instanceof LecternBlockEntity lectern) {
                data.m_128365_(BOOK, lectern.m_59566_().m_41739_(new CompoundTag()));
            }
        }

        public ResourceLocation getUid() {
            return LECTERN;
        }
    }

    enum LecternTooltip implements IBlockComponentProvider {
        INSTANCE;

        @Override
        public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
            // The client's copy of the block entity holds no book, so the lines come from the book
            // LecternData sent.
            if (accessor.getServerData().m_128425_(BOOK, Tag.TAG_COMPOUND)) {
                CompatLines.lecternLines(ItemStack.m_41712_(accessor.getServerData().m_128469_(BOOK))).forEach(tooltip::add);
            }
        }

        public ResourceLocation getUid() {
            return LECTERN;
        }
    }
}
