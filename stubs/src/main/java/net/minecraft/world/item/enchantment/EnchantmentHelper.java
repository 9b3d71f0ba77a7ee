// Stand-in for net.minecraft.world.item.enchantment.EnchantmentHelper (host API not served here).
package net.minecraft.world.item.enchantment;

public class EnchantmentHelper {
}
