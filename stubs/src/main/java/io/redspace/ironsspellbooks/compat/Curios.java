// Stand-in for io.redspace.ironsspellbooks.compat.Curios (host API not served here).
package io.redspace.ironsspellbooks.compat;

public final class Curios {
    public static final String SPELLBOOK_SLOT = "spellbook";

    private Curios() {}
}
