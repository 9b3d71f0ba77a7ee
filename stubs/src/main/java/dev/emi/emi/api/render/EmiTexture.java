// Stand-in for dev.emi.emi.api.render.EmiTexture (host API not served here).
package dev.emi.emi.api.render;

public class EmiTexture {
}
