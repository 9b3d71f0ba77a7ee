// Stand-in for io.redspace.ironsspellbooks.item.UniqueSpellBook (host API not served here).
package io.redspace.ironsspellbooks.item;

public class UniqueSpellBook {
}
