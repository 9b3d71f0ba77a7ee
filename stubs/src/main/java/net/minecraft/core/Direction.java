// Stand-in for net.minecraft.core.Direction (host API not served here).
package net.minecraft.core;

public enum Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }
