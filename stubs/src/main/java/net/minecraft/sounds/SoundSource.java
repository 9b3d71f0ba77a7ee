// Stand-in for net.minecraft.sounds.SoundSource (host API not served here).
package net.minecraft.sounds;

public enum SoundSource { MASTER, BLOCKS, PLAYERS }
