// Stand-in for net.minecraft.client.resources.model.Material (host API not served here).
package net.minecraft.client.resources.model;

public class Material {
}
