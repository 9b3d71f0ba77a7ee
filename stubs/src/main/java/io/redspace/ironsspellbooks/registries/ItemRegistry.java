// Stand-in for Iron's Spells 'n Spellbooks' own registrations (host mod, not served here): the
// items, spells and attributes the addon looks up by id, registered as the loaded mod would.
package io.redspace.ironsspellbooks.registries;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.item.SpellBook;
import io.redspace.ironsspellbooks.item.UniqueSpellBook;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;

public final class ItemRegistry {
    private static final String[] SCHOOLS = {"fire", "ice", "lightning", "holy", "ender", "blood", "evocation", "nature", "eldritch"};
    private static boolean done;

    private ItemRegistry() {}

    /**
     * Runs once per JVM because the done flag turns repeat calls into no-ops. It writes items and
     * attributes straight into the vanilla registries and also fills SpellRegistry, unlike the
     * library, whose item registry holds only items and registers them through deferred registers.
     */
    public static synchronized void register() {
        if (done) return;
        done = true;
        for (String rarity : new String[] {"common", "uncommon", "rare", "epic", "legendary"}) item(rarity + "_ink", new Item(new Item.Properties()));
        for (String school : new String[] {"fire", "ice", "lightning", "holy", "ender", "blood", "evocation", "nature", "arcane"})
            item(school + "_rune", new Item(new Item.Properties()));
        item("arcane_essence", new Item(new Item.Properties()));
        item("scroll", new Item(new Item.Properties().m_41487_(1)));
        item("gold_spell_book", new SpellBook(10, new Item.Properties().m_41487_(1)));
        item("necronomicon_spell_book", new UniqueSpellBook(12, new Item.Properties().m_41487_(1)));
        for (String a : new String[] {"max_mana", "mana_regen", "cooldown_reduction", "cast_time_reduction", "spell_power",
                "spell_resist", "summon_damage", "casting_movespeed"}) attribute(a);
        for (String spell : new String[] {"fireball", "firebolt", "ice_block", "lightning_bolt", "heal", "blood_slash", "magic_missile"})
            SpellRegistry.register(new AbstractSpell("irons_spellbooks:" + spell));
        for (String school : SCHOOLS) {
            attribute(school + "_spell_power");
            attribute(school + "_magic_resist");
        }
    }

    private static void item(String name, Item item) {
        BuiltInRegistries.f_257033_.register(new ResourceLocation("irons_spellbooks", name), item);
    }

    private static void attribute(String name) {
        // Every attribute gets a default of 0 here, whereas the library gives some of them
        // non-zero defaults, such as spell power.
        BuiltInRegistries.f_256951_.register(new ResourceLocation("irons_spellbooks", name),
                new Attribute("attribute.irons_spellbooks." + name, 0));
    }
}
