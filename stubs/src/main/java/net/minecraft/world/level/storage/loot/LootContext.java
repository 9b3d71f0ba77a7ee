// Stand-in for net.minecraft.world.level.storage.loot.LootContext (host API not served here).
package net.minecraft.world.level.storage.loot;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

/** What a loot roll knows: its random source, the loot table being rolled, and its parameters. */
public class LootContext {
    private final RandomSource random;
    private final ResourceLocation lootTable;
    private final Map<LootContextParam<?>, Object> params;

    public LootContext(RandomSource random, ResourceLocation lootTable, Map<LootContextParam<?>, Object> params) {
        this.random = random;
        this.lootTable = lootTable;
        this.params = params;
    }

    public RandomSource m_230907_() { return random; }
    public ResourceLocation getQueriedLootTableId() { return lootTable; }

    @SuppressWarnings("unchecked")
    public <T> T m_78953_(LootContextParam<T> param) { return (T) params.get(param); }
}
