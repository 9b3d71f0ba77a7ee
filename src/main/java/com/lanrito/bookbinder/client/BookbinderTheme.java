/*
 * Builds the LEATHER theme once, when the class loads. It copies CodexTheme.DARK and swaps many of
 * its colours for fixed ARGB values.
 */
package com.lanrito.bookbinder.client;

import dev.kubas.arcaneframework.codex.client.CodexTheme;

/** Leather-toned variant of the framework's dark theme. */
final class BookbinderTheme {

    static final CodexTheme LEATHER = build();

    private BookbinderTheme() {}

    private static CodexTheme build() {
        CodexTheme d = CodexTheme.DARK;
        // Arguments are positional. Each literal replaces whichever DARK colour holds that
        // position in the constructor, so reordering them changes the theme.
        return new CodexTheme(
                d.frame(),
                0xFF8A6D2B, 0xFF2A1D12, d.spineShadow(),
                0xFFE6C06A, 0xFFF1E6CF, 0xFFB9A07F,
                0xFF8A6D2B, 0xFFE8A85A, d.linkHover(),
                0xFF45301C, 0xFF36251A, 0xFF3A2A1C, 0xFF8A6D2B,
                0xFF45301C, 0xFFE6C06A, 0xFF3A2A1C, 0xFF6E5030,
                d.slotBorder(), d.scrollTrack(), 0xFF8A6D2B,
                d.ribbon(), d.error(),
                0xFF100804, 0xFF1A0E08, 0xFF2E1F14, 0xFF241810,
                0xFF8A6D2B, d.tealDark(), d.wine(), d.wineLight(),
                0xFF8A6842, d.btnTop(), d.btnBottom(),
                0xFF553B22, 0xFF36251A);
    }
}
