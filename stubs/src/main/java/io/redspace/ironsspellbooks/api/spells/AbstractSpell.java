// Stand-in for io.redspace.ironsspellbooks.api.spells.AbstractSpell (host API not served here).
package io.redspace.ironsspellbooks.api.spells;

/** A spell, known by its id ("namespace:path"). */
public class AbstractSpell {
    private final String spellId;

    public AbstractSpell(String spellId) { this.spellId = spellId; }

    public String getSpellId() { return spellId; }
}
