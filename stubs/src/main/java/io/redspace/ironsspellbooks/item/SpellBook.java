// Stand-in for io.redspace.ironsspellbooks.item.SpellBook (host API not served here).
package io.redspace.ironsspellbooks.item;

import io.redspace.ironsspellbooks.api.item.ISpellbook;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/** A spell book with a fixed number of spell slots, worn in the Curios spellbook slot. */
public class SpellBook extends Item implements ISpellbook, ICurioItem {
    private final int spellSlots;

    public SpellBook(int spellSlots, Item.Properties properties) {
        super(properties);
        this.spellSlots = spellSlots;
    }

    public int getMaxSpellSlots() { return spellSlots; }

    /** Gives the stack an empty container of this book's size when it has none yet. */
    public void initializeSpellContainer(ItemStack stack) {
        if (stack != null && !ISpellContainer.isSpellContainer(stack))
            ISpellContainer.set(stack, ISpellContainer.create(spellSlots, true, true));
    }
}
