// Stand-in for io.redspace.ironsspellbooks.item.armor.UpgradeOrbType (host API not served here).
package io.redspace.ironsspellbooks.item.armor;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** A kind of upgrade orb; its container item is the orb handed back when removed. */
public record UpgradeOrbType(ResourceLocation id, ItemStack orb) {
    private static final Map<ResourceLocation, UpgradeOrbType> TYPES = new HashMap<>();

    public Optional<ItemStack> containerItem() {
        return orb == null || orb.m_41619_() ? Optional.empty() : Optional.of(orb);
    }

    public static UpgradeOrbType register(UpgradeOrbType type) {
        TYPES.put(type.id(), type);
        return type;
    }

    public static UpgradeOrbType get(ResourceLocation id) { return TYPES.get(id); }
}
