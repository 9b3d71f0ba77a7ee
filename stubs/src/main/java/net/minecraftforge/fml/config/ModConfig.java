// Stand-in for net.minecraftforge.fml.config.ModConfig (host API not served here).
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
}
