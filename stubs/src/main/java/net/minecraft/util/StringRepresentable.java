// Stand-in for net.minecraft.util.StringRepresentable (host API not served here).
package net.minecraft.util;

public interface StringRepresentable {
}
