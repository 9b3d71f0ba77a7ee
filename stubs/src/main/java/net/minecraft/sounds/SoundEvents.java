// Stand-in for net.minecraft.sounds.SoundEvents (host API not served here).
package net.minecraft.sounds;

public class SoundEvents {
}
