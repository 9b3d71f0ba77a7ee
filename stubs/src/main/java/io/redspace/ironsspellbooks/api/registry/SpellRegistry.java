// Stand-in for io.redspace.ironsspellbooks.api.registry.SpellRegistry (host API not served here).
package io.redspace.ironsspellbooks.api.registry;

import java.util.HashMap;
import java.util.Map;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import net.minecraft.resources.ResourceLocation;

/** Spells by id; an unknown id gives the "none" spell. */
public final class SpellRegistry {
    private static final AbstractSpell NONE = new AbstractSpell("irons_spellbooks:none");
    private static final Map<ResourceLocation, AbstractSpell> SPELLS = new HashMap<>();

    private SpellRegistry() {}

    public static AbstractSpell register(AbstractSpell spell) {
        SPELLS.put(new ResourceLocation(spell.getSpellId()), spell);
        return spell;
    }

    public static AbstractSpell getSpell(ResourceLocation id) {
        return SPELLS.getOrDefault(id, NONE);
    }
}
