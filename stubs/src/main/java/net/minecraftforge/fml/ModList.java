// Stand-in for net.minecraftforge.fml.ModList (host API not served here).
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new HashSet<>();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modid) { return loaded.contains(modid); }

    /** Called by the loader for each mod it found. */
    public void add(String modid) { loaded.add(modid); }
}
