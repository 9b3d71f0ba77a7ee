// Stand-in for io.redspace.ironsspellbooks.api.spells.SchoolType (host API not served here).
package io.redspace.ironsspellbooks.api.spells;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** A school of magic. */
public class SchoolType {
    private final ResourceLocation id;

    public SchoolType(ResourceLocation id) { this.id = id; }

    public ResourceLocation getId() { return id; }

    public Component getDisplayName() {
        return Component.m_237115_("school." + id.m_135827_() + "." + id.m_135815_());
    }
}
