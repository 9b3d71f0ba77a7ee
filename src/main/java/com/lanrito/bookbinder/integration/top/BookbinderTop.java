/*
 * Shows tanning rack and lectern details in The One Probe. enqueue sends an inter-mod message; the
 * probe mod answers by calling GetProbe with its instance, which registers Blocks. For each probed
 * block, Blocks checks the type of the block entity at the hit position and hands line building to
 * CompatLines.
 */
package com.lanrito.bookbinder.integration.top;

import com.lanrito.bookbinder.integration.CompatLines;
import com.lanrito.bookbinder.tanning.TanningRackBlockEntity;

import java.util.List;
import java.util.function.Function;

import mcjty.theoneprobe.api.IProbeHitData;
import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.ITheOneProbe;
import mcjty.theoneprobe.api.ProbeMode;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.LecternBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.InterModComms;

/** The One Probe info for the tanning rack and the lectern (rack contents and carried book). */
public final class BookbinderTop {
    private BookbinderTop() {}

    public static void enqueue() {
        // GetProbe::new supplies the function object that travels with the message to the
        // theoneprobe mod id.
        InterModComms.sendTo("theoneprobe", "getTheOneProbe", GetProbe::new);
    }

    /** Receives the {@code getTheOneProbe} IMC, which carries the probe instance. */
    static final class GetProbe implements Function<ITheOneProbe, Void> {
        @Override public Void apply(ITheOneProbe probe) {
            probe.registerProvider(new Blocks());
            // The return type is Void, so null is the only value it can return.
            return null;
        }
    }

    /** Rack and lectern lines, built via {@link CompatLines}. */
    static final class Blocks implements IProbeInfoProvider {
        @Override public ResourceLocation getID() {
            // Namespace and path together identify this provider among those registered with the
            // probe.
            return new ResourceLocation("bookbinders_almanac", "blocks");
        }

        @Override
        public void addProbeInfo(ProbeMode mode, IProbeInfo info, Player player, Level level,
                                 BlockState state, IProbeHitData data) {
            BlockEntity be = level.m_7702_(data.getPos());
            // With this empty default, any block that is neither a rack nor a lectern adds no
            // lines.
            List<Component> lines = List.of();
            if (be instanceof TanningRackBlockEntity rack) {
                CompoundTag rackData = new CompoundTag();
                // The rack's state is written into a fresh tag first, and rackLines reads only
                // that tag.
                CompatLines.writeRack(rack, rackData);
                lines = CompatLines.rackLines(rackData);
            } else if (be instanceof LecternBlockEntity lectern) {
                lines = CompatLines.lecternLines(lectern.m_59566_());
            }
            // Each component becomes one text line, in list order.
            for (Component line : lines) info.mcText(line);
        }
    }
}
