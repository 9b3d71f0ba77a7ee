package com.lanrito.bookbinder.integration.view;

import com.lanrito.bookbinder.core.AssemblyMod;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** One synergy set: its members and what they add up to. */
public record SetView(
        Kind kind,
        /** School id or family id. */
        String key,
        /** Members, bindings excluded. */
        List<ResourceLocation> parts,
        String attribute,
        AssemblyMod.Op op,
        /** Bonus at two and three members. */
        double two,
        double three,
        /** True for school sets when some cover has no school of its own. */
        boolean viaRune) {

    /**
     * Declaration order matters. Views.sets sorts by kind, so SCHOOL before FAMILY puts school
     * sets first, and reordering the constants reorders the panels.
     */
    public enum Kind {
        /** A school power bonus. */
        SCHOOL,
        /** A family attribute bonus ({@link com.lanrito.bookbinder.core.Families}). */
        FAMILY
    }
}
