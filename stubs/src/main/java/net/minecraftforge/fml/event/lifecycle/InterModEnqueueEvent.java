// Stand-in for net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent (host API not served here).
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent extends ParallelDispatchEvent {}
