// Stand-in for dev.kubas.arcaneframework.codex.client.ui.Glyph (host API not served here).
package dev.kubas.arcaneframework.codex.client.ui;

public class Glyph {
}
