// Stand-in for io.redspace.ironsspellbooks.api.spells.AbstractSpell (host API not served here).
package io.redspace.ironsspellbooks.api.spells;

public class AbstractSpell {
}
