// Stand-in for io.redspace.ironsspellbooks.api.item.UpgradeData (host API not served here).
package io.redspace.ironsspellbooks.api.item;

public class UpgradeData {
}
