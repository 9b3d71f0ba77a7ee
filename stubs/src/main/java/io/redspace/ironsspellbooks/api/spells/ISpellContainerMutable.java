// Stand-in for io.redspace.ironsspellbooks.api.spells.ISpellContainerMutable (host API not served here).
package io.redspace.ironsspellbooks.api.spells;

public class ISpellContainerMutable {
}
