// Stand-in for net.minecraft.world.Container (host API not served here).
package net.minecraft.world;

public class Container {
}
