// Stand-in for net.minecraft.world.level.storage.loot.parameters.LootContextParams (host API not served here).
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LootContextParams {
    public static final LootContextParam<Entity> f_81455_ = new LootContextParam<>("this_entity");
    public static final LootContextParam<Player> f_81456_ = new LootContextParam<>("last_damage_player");
    public static final LootContextParam<Entity> f_81458_ = new LootContextParam<>("killer_entity");
}
