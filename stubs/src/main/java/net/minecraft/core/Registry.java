// Stand-in for net.minecraft.core.Registry (host API not served here).
package net.minecraft.core;

public class Registry<A> {
}
