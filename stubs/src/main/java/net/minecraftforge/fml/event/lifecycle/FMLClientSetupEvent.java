// Stand-in for net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent (host API not served here).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {}
