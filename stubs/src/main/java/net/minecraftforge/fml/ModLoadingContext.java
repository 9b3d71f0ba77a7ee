// Stand-in for net.minecraftforge.fml.ModLoadingContext (host API not served here).
package net.minecraftforge.fml;

public class ModLoadingContext {
}
