// Stand-in for dev.kubas.spellatlas.api.SpellAtlasApi (Spell Atlas, host API not served here).
package dev.kubas.spellatlas.api;

import net.minecraft.server.level.ServerPlayer;

/** Atlas points, kept in the player's data under "spellatlas_points". */
public final class SpellAtlasApi {
    private SpellAtlasApi() {}

    public static void givePoints(ServerPlayer player, int points) {
        var data = player.getPersistentData();
        data.m_128405_("spellatlas_points", data.m_128451_("spellatlas_points") + points);
    }
}
