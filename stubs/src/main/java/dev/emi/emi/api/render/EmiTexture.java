// Stand-in for dev.emi.emi.api.render.EmiTexture (EMI, host API not served here).
package dev.emi.emi.api.render;

public record EmiTexture(String name) implements EmiRenderable {
    public static final EmiTexture EMPTY_ARROW = new EmiTexture("empty_arrow");
}
