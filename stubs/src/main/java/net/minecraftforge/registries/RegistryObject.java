// Stand-in for net.minecraftforge.registries.RegistryObject (host API not served here).
package net.minecraftforge.registries;

public class RegistryObject<A> {
}
