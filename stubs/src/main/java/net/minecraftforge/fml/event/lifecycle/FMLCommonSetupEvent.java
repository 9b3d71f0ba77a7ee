// Stand-in for net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent (host API not served here).
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {}
