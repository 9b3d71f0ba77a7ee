// Stand-in for io.redspace.ironsspellbooks.api.spells.SpellSlot (host API not served here).
package io.redspace.ironsspellbooks.api.spells;

/** One filled slot of a spell container. */
public record SpellSlot(AbstractSpell spell, int index, int level, boolean locked) {
    public AbstractSpell getSpell() { return spell; }
    public int getLevel() { return level; }
    public boolean isLocked() { return locked; }
}
