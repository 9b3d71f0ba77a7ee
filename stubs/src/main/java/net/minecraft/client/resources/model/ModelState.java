// Stand-in for net.minecraft.client.resources.model.ModelState (host API not served here).
package net.minecraft.client.resources.model;

public class ModelState {
}
