// Stand-in for io.redspace.ironsspellbooks.api.registry.SchoolRegistry (host API not served here).
package io.redspace.ironsspellbooks.api.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import io.redspace.ironsspellbooks.api.spells.SchoolType;
import net.minecraft.resources.ResourceLocation;

/** The schools of magic the host registers, by id. */
public final class SchoolRegistry {
    private static final Map<ResourceLocation, SchoolType> SCHOOLS = new LinkedHashMap<>();

    static {
        for (String name : new String[] {"fire", "ice", "lightning", "holy", "ender", "blood", "evocation", "nature", "eldritch"})
            register(new SchoolType(new ResourceLocation("irons_spellbooks", name)));
    }

    private SchoolRegistry() {}

    public static SchoolType register(SchoolType school) {
        SCHOOLS.put(school.getId(), school);
        return school;
    }

    /** The school, or null when none has that id. */
    public static SchoolType getSchool(ResourceLocation id) {
        return SCHOOLS.get(id);
    }
}
