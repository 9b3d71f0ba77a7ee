// Stand-in for net.minecraft.world.level.Level (host API not served here).
package net.minecraft.world.level;

public class Level {
}
