// Stand-in for net.minecraft.util.RandomSource (host API not served here).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double m_188500_();
    int m_188503_(int bound);
    float m_188501_();
    boolean m_188499_();

    static RandomSource m_216335_(long seed) { return of(new Random(seed)); }
    static RandomSource m_216327_() { return of(new Random()); }

    private static RandomSource of(Random r) {
        return new RandomSource() {
            @Override public double m_188500_() { return r.nextDouble(); }
            @Override public int m_188503_(int bound) { return r.nextInt(bound); }
            @Override public float m_188501_() { return r.nextFloat(); }
            @Override public boolean m_188499_() { return r.nextBoolean(); }
        };
    }
}
