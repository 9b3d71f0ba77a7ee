// Stand-in for io.redspace.ironsspellbooks.item.UniqueSpellBook (host API not served here).
package io.redspace.ironsspellbooks.item;

import net.minecraft.world.item.Item;

/** A spell book that comes with locked spells. */
public class UniqueSpellBook extends SpellBook {
    public UniqueSpellBook(int spellSlots, Item.Properties properties) {
        super(spellSlots, properties);
    }
}
