// Stand-in for net.minecraft.core.Direction (host API not served here).
package net.minecraft.core;

public class Direction {
}
