// Stand-in for io.redspace.ironsspellbooks.item.SpellBook (host API not served here).
package io.redspace.ironsspellbooks.item;

public class SpellBook {
}
