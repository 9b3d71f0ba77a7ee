// Stand-in for net.minecraftforge.fml.ModLoadingContext (host API not served here).
package net.minecraftforge.fml;

import java.util.EnumMap;
import java.util.Map;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

    public static ModLoadingContext get() { return INSTANCE; }

    /**
     * Only one spec is kept per type, and a later call replaces an earlier one; Forge builds a
     * config file from each spec.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(type, spec); }

    public Map<ModConfig.Type, ForgeConfigSpec> configs() { return configs; }
}
