// Stand-in for dev.emi.emi.api.render.EmiRenderable (EMI, host API not served here).
package dev.emi.emi.api.render;

public interface EmiRenderable {
}
