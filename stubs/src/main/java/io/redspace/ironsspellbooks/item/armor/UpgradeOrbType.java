// Stand-in for io.redspace.ironsspellbooks.item.armor.UpgradeOrbType (host API not served here).
package io.redspace.ironsspellbooks.item.armor;

public class UpgradeOrbType {
}
