// Stand-in for io.redspace.ironsspellbooks.api.item.ISpellbook (host API not served here).
package io.redspace.ironsspellbooks.api.item;

/** Marks an item as a spell book. */
public interface ISpellbook {
}
