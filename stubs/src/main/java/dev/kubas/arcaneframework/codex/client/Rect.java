// Stand-in for dev.kubas.arcaneframework.codex.client.Rect (Arcane Framework, host API not served here).
package dev.kubas.arcaneframework.codex.client;

/** A screen rectangle. */
public record Rect(int x, int y, int w, int h) {
    public boolean contains(double px, double py) { return px >= x && py >= y && px < x + w && py < y + h; }
    public int right() { return x + w; }
    public int bottom() { return y + h; }
}
