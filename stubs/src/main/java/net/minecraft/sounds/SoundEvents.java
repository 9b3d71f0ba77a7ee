// Stand-in for net.minecraft.sounds.SoundEvents (host API not served here).
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11713_ = new SoundEvent("block.anvil.use");
}
