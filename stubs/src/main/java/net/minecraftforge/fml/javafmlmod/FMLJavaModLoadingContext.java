// Stand-in for net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext (host API not served here).
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
}
