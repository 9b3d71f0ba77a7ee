// Stand-in for net.minecraftforge.fml.ModList (host API not served here).
package net.minecraftforge.fml;

public class ModList {
}
