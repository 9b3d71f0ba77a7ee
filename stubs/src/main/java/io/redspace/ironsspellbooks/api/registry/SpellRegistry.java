// Stand-in for io.redspace.ironsspellbooks.api.registry.SpellRegistry (host API not served here).
package io.redspace.ironsspellbooks.api.registry;

public class SpellRegistry {
}
