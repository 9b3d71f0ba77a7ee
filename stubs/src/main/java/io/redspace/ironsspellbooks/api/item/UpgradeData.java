// Stand-in for io.redspace.ironsspellbooks.api.item.UpgradeData (host API not served here).
package io.redspace.ironsspellbooks.api.item;

import java.util.LinkedHashMap;
import java.util.Map;

import io.redspace.ironsspellbooks.item.armor.UpgradeOrbType;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** The upgrade orbs applied to an item, kept in its tag under "ISB_Upgrade" as id to count. */
public record UpgradeData(Map<Holder<UpgradeOrbType>, Integer> upgrades) {
    public static final String TAG = "ISB_Upgrade";

    public static boolean hasUpgradeData(ItemStack stack) {
        return stack.m_41782_() && stack.m_41783_().m_128441_(TAG);
    }

    public static UpgradeData getUpgradeData(ItemStack stack) {
        Map<Holder<UpgradeOrbType>, Integer> out = new LinkedHashMap<>();
        if (hasUpgradeData(stack)) {
            CompoundTag in = stack.m_41783_().m_128469_(TAG);
            for (String key : in.m_128431_()) {
                UpgradeOrbType type = UpgradeOrbType.get(new ResourceLocation(key));
                if (type != null)
                    out.put(Holder.m_205709_(type), in.m_128451_(key));
            }
        }
        return new UpgradeData(out);
    }

    /** Adds count orbs of the type to the stack. */
    public static void apply(ItemStack stack, UpgradeOrbType type, int count) {
        CompoundTag t = stack.m_41784_().m_128469_(TAG);
        t.m_128405_(type.id().toString(), t.m_128451_(type.id().toString()) + count);
        stack.m_41783_().m_128365_(TAG, t);
    }
}
