// Stand-in for dev.kubas.spellatlas.ProgressEvents (Spell Atlas, host API not served here).
package dev.kubas.spellatlas;

import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerPlayer;

/** Sends a player's titles; here they are gathered from every source into "spellatlas_titles". */
public final class ProgressEvents {
    private ProgressEvents() {}

    public static void sendTitles(ServerPlayer player) {
        ListTag list = new ListTag();
        for (Titles.Source source : Titles.SOURCES)
            for (String id : source.earned(player))
                list.add(StringTag.m_129297_(id));
        player.getPersistentData().m_128365_("spellatlas_titles", list);
    }
}
