/*
 * Loads the whole mod once through RunMod.load and checks what registration left behind: the
 * modular_book id under the mod's namespace is found in a built-in registry, PartCodecs.PARTS
 * holds 39 entries, the codex has one book, kit books exist and five JEI categories are
 * registered.
 */
package com.lanrito.bookbinder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.RunMod;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void loadsRegistriesPartsCodexAndCommands() {
        RunMod.Loaded l = RunMod.load();
        assertTrue(BuiltInRegistries.f_257033_.m_7804_(new ResourceLocation(BookbinderMod.MODID, "modular_book")));
        assertEquals(39, l.registries().m_175515_(PartCodecs.PARTS).m_6566_().size());
        assertEquals(1, l.codex().getBooks().size());
        assertFalse(ModRegistries.kitBooks(l.registries()).isEmpty());
        assertEquals(5, l.jeiCategories().categories.size());
    }
}
