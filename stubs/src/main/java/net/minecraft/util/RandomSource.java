// Stand-in for net.minecraft.util.RandomSource (host API not served here).
package net.minecraft.util;

public class RandomSource {
}
