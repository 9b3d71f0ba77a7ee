// Stand-in for net.minecraft.client.resources.model.ModelState (renderer, host API not served here).
package net.minecraft.client.resources.model;

public interface ModelState {
}
