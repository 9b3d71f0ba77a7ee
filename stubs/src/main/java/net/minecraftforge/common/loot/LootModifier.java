// Stand-in for net.minecraftforge.common.loot.LootModifier (host API not served here).
package net.minecraftforge.common.loot;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    private static final String KILLED_BY_PLAYER = "minecraft:killed_by_player";
    /** Dispatches on "condition": the game's killed_by_player, else Forge's loot_table_id. */
    private static final Codec<LootItemCondition> CONDITION_CODEC = Codec.of(
            c -> c instanceof LootTableIdCondition t ? LootTableIdCondition.CODEC.write(t)
                    : DataResult.success(Map.of("condition", KILLED_BY_PLAYER)),
            o -> o instanceof Map<?, ?> m && KILLED_BY_PLAYER.equals(m.get("condition"))
                    ? DataResult.success(new LootItemKilledByPlayerCondition())
                    : LootTableIdCondition.CODEC.read(o).map(c -> c));
    /**
     * Only killed_by_player and loot_table_id conditions decode here, whereas Forge reads any
     * registered loot condition type.
     */
    public static final Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = CONDITION_CODEC.listOf()
            .xmap(l -> l.toArray(new LootItemCondition[0]), java.util.Arrays::asList);

    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditions) { this.conditions = conditions; }

    protected static <T extends LootModifier> Products.P1<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> i) {
        return i.group(LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(lm -> lm.conditions));
    }

    @Override public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> loot, LootContext context) {
        for (LootItemCondition c : conditions) if (!c.test(context)) return loot;
        return doApply(loot, context);
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> loot, LootContext context);
}
