// Stand-in for net.minecraftforge.fml.InterModComms (host API not served here).
package net.minecraftforge.fml;

public class InterModComms {
}
