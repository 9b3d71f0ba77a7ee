// Stand-in for net.minecraft.world.InteractionHand (host API not served here).
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
