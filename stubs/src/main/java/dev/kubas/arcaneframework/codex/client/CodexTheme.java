// Stand-in for dev.kubas.arcaneframework.codex.client.CodexTheme (Arcane Framework, host API not served here).
package dev.kubas.arcaneframework.codex.client;

/** The colours (ARGB) the codex draws its windows, text and widgets with. */
public record CodexTheme(
        int frame,
        int spine, int spineDark, int spineShadow,
        int title, int text, int muted,
        int rule, int link, int linkHover,
        int tab, int tabHover, int tabActive, int tabBorder,
        int selection, int highlight, int slotBg, int barTrack,
        int slotBorder, int scrollTrack, int scrollThumb,
        int ribbon, int error,
        int bgTop, int bgBottom, int panel, int well,
        int teal, int tealDark, int wine, int wineLight,
        int btnBorder, int btnTop, int btnBottom,
        int btnHover, int btnDisabled) {
    public static final CodexTheme DARK = new CodexTheme(
            0xFF1E1E28,
            0xFF2A2A38, 0xFF1A1A24, 0xFF0E0E14,
            0xFFE0D2A8, 0xFFE6E6EE, 0xFF9A9AAA,
            0xFF3C3C50, 0xFF7FB8E0, 0xFFA8D4F0,
            0xFF2A2A38, 0xFF343446, 0xFF3E3E54, 0xFF505068,
            0xFF34344A, 0xFFE0D2A8, 0xFF22222E, 0xFF2C2C3A,
            0xFF4A4A60, 0xFF22222E, 0xFF5A5A74,
            0xFFB04040, 0xFFE06C6C,
            0xFF0C0C12, 0xFF14141C, 0xFF1C1C26, 0xFF181822,
            0xFF3A8C8C, 0xFF246060, 0xFF7A2E3C, 0xFFA04656,
            0xFF505068, 0xFF3A3A4E, 0xFF2A2A38,
            0xFF46465E, 0xFF22222C);
}
