// Stand-in for net.minecraft.core.Holder (host API not served here).
package net.minecraft.core;

public class Holder<A> {
}
