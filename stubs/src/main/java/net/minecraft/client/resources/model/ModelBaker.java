// Stand-in for net.minecraft.client.resources.model.ModelBaker (host API not served here).
package net.minecraft.client.resources.model;

public class ModelBaker {
}
