// Stand-in for net.minecraft.sounds.SoundEvent (host API not served here).
package net.minecraft.sounds;

public record SoundEvent(String id) {}
