// Stand-in for net.minecraft.world.SimpleContainer (host API not served here).
package net.minecraft.world;

public class SimpleContainer {
}
