// Stand-in for dev.kubas.spellatlas.Challenges (Spell Atlas, host API not served here).
package dev.kubas.spellatlas;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.ToIntFunction;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

/** Challenge kinds; progress is counted per kind in the player's data under "spellatlas_challenges". */
public final class Challenges {
    public record Kind(String id, boolean keyed, ToIntFunction<Random> reward, ToIntFunction<Random> goal) {}

    public static final Map<String, Kind> KINDS = new LinkedHashMap<>();

    private Challenges() {}

    public static void registerKind(Kind kind) { KINDS.put(kind.id(), kind); }

    public static void progress(ServerPlayer player, String kind, String key, int amount) {
        if (!KINDS.containsKey(kind))
            return;
        CompoundTag data = player.getPersistentData();
        CompoundTag all = data.m_128469_("spellatlas_challenges");
        String id = key.isEmpty() ? kind : kind + "/" + key;
        all.m_128405_(id, all.m_128451_(id) + amount);
        data.m_128365_("spellatlas_challenges", all);
    }
}
