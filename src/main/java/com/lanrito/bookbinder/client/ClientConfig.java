/*
 * Declares four boolean client options on a single builder. SPEC is built from that builder.
 * Static fields initialise top to bottom, so SPEC must stay below every define for those options
 * to be part of it.
 */
package com.lanrito.bookbinder.client;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ClientConfig {

    private static final ForgeConfigSpec.Builder B = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue RARITY_GEM = B
            .comment("Rarity gem on the spine of the book")
            .define("rarity_gem", true);
    public static final ForgeConfigSpec.BooleanValue RARITY_GLOW = B
            .comment("Rarity glow around the outline of the book icon (GUI only; none for common books)")
            .define("rarity_glow", true);

    public static final ForgeConfigSpec.BooleanValue RARITY_FRAME = B
            .comment("Rarity corner brackets around the book icon")
            .define("rarity_frame", false);
    public static final ForgeConfigSpec.BooleanValue SHOW_MISSING_PAGES = B
            .comment("Show almanac pages about a mod that is not installed "
                    + "(Spell Atlas, Apotheosis)")
            .define("showMissingPages", false);

    public static final ForgeConfigSpec SPEC = B.build();

    /**
     * Reading a value before the config is loaded throws IllegalStateException. This method then
     * returns true, so even options whose default is false read as on until loading finishes.
     */
    static boolean on(ForgeConfigSpec.BooleanValue v) {
        try {
            return v.get();
        } catch (IllegalStateException notLoaded) {
            return true;
        }
    }

    private ClientConfig() {}
}
