// Stand-in for io.redspace.ironsspellbooks.api.spells.SpellSlot (host API not served here).
package io.redspace.ironsspellbooks.api.spells;

public class SpellSlot {
}
