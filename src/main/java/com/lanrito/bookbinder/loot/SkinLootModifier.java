/*
 * Adds at most one configured item to generated loot whenever this modifier's conditions pass. The
 * codec reads the conditions, the item id and a kind from data. baseChance maps the kind to a
 * configured chance. doApply adds a bonus for each looting level of a living killer, then makes a
 * single random roll against that total.
 */
package com.lanrito.bookbinder.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.lanrito.bookbinder.BAConfig;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

/** Adds a skin item to loot: a common skin, a rarer skin roll, or a villager skin roll. */
public class SkinLootModifier extends LootModifier {

    public enum Kind implements StringRepresentable {
        SKIN, VILLAGER, RARE;
        /**
         * The serialized form is the lowercase enum name, so data files write the kinds as "skin",
         * "villager" or "rare".
         */
        @Override public String m_7912_() { return name().toLowerCase(Locale.ROOT); }
    }

    /**
     * codecStart supplies the shared conditions field, and the two extra fields feed the
     * three-argument constructor in the same order.
     */
    public static final Codec<SkinLootModifier> CODEC = RecordCodecBuilder.create(i -> codecStart(i)
            .and(i.group(
                    ResourceLocation.f_135803_.fieldOf("item").forGetter(m -> m.item),
                    StringRepresentable.m_216439_(Kind::values).fieldOf("kind").forGetter(m -> m.kind)))
            .apply(i, SkinLootModifier::new));

    /** Per-looting-level bonus chance added on top of the base drop chance. */
    public static final double LOOTING_BONUS = 0.05;

    private final ResourceLocation item;
    private final Kind kind;

    /**
     * Reads the config on each call, so config changes apply to the next roll. RARE is a quarter
     * of the skin chance: a skin chance of 0.2 gives RARE 0.05.
     */
    public static double baseChance(Kind kind) {
        return switch (kind) {
            case SKIN -> BAConfig.SKIN_DROP_CHANCE.get();
            case VILLAGER -> BAConfig.VILLAGER_SKIN_CHANCE.get();
            case RARE -> BAConfig.SKIN_DROP_CHANCE.get() / 4.0;
        };
    }

    public SkinLootModifier(LootItemCondition[] conditions, ResourceLocation item, Kind kind) {
        super(conditions);
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() { return CODEC; }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> loot, LootContext context) {
        double base = baseChance(kind);
        // A base of zero or less turns this kind off completely, so looting cannot bring back
        // drops that the config has disabled.
        if (base <= 0.0) return loot;
        int looting = 0;
        // Looting stays 0 when the killer parameter is missing or is not a living entity.
        if (context.m_78953_(LootContextParams.f_81458_) instanceof LivingEntity killer) {
            looting = EnchantmentHelper.m_44930_(killer);
        }
        // With a base of 0.1 and looting 3, the roll must fall below 0.1 + 0.05 × 3 = 0.25. The
        // sum is not clamped.
        if (context.m_230907_().m_188500_() < base + LOOTING_BONUS * looting) {
            ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(item));
            // Only a non-empty stack is added, so an id that resolves to nothing adds no item.
            if (!stack.m_41619_()) {
                loot.add(stack);
            }
        }
        return loot;
    }
}
