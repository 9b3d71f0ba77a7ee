// Stand-in for net.minecraftforge.client.model.BakedModelWrapper (host API not served here).
package net.minecraftforge.client.model;

public class BakedModelWrapper<A> {
}
