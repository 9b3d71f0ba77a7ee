// Stand-in for io.redspace.ironsspellbooks.api.spells.ISpellContainerMutable (host API not served here).
package io.redspace.ironsspellbooks.api.spells;

import java.util.ArrayList;
import java.util.List;

/** A spell container that spells can be added to. */
public interface ISpellContainerMutable extends ISpellContainer {
    /** Puts the spell in the first free slot; false when the container is full. */
    boolean addSpell(AbstractSpell spell, int level, boolean locked);

    ISpellContainer toImmutable();

    /** The one container implementation; copies keep the two forms apart. */
    final class Container implements ISpellContainerMutable {
        private final int max;
        private final List<SpellSlot> slots;

        Container(int max, List<SpellSlot> slots) { this.max = max; this.slots = slots; }

        @Override public int getMaxSpellCount() { return max; }
        @Override public List<SpellSlot> getActiveSpells() { return List.copyOf(slots); }
        @Override public ISpellContainerMutable mutableCopy() { return new Container(max, new ArrayList<>(slots)); }
        @Override public ISpellContainer toImmutable() { return new Container(max, List.copyOf(slots)); }

        @Override public boolean addSpell(AbstractSpell spell, int level, boolean locked) {
            if (slots.size() >= max)
                return false;
            slots.add(new SpellSlot(spell, slots.size(), level, locked));
            return true;
        }
    }
}
