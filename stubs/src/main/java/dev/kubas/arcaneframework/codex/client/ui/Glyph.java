// Stand-in for dev.kubas.arcaneframework.codex.client.ui.Glyph (Arcane Framework, host API not served here).
package dev.kubas.arcaneframework.codex.client.ui;

/** Small icons the codex draws on tabs and buttons. */
public enum Glyph { PLUS, CROSS, BOOK, SEARCH, ARROW_LEFT, ARROW_RIGHT, CHECK, STAR }
