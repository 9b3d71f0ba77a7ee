// Stand-in for io.redspace.ironsspellbooks.api.spells.ISpellContainer (host API not served here).
package io.redspace.ironsspellbooks.api.spells;

public class ISpellContainer {
}
