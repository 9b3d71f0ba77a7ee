// Stand-in for com.mojang.blaze3d.platform.InputConstants (host API not served here).
package com.mojang.blaze3d.platform;

public final class InputConstants {
    /** A key code. */
    public record Key(int value) {
        public int m_84873_() { return value; }
    }

    public static final Key f_84822_ = new Key(-1);

    private InputConstants() {}
}
