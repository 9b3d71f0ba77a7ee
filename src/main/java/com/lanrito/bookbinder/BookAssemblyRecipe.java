/*
 * Turns a crafting grid that holds a cover, pages and a binding into a single modular book,
 * leaving both the grid check and the build to Parts.
 */
package com.lanrito.bookbinder;

import com.lanrito.bookbinder.core.PartDef;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/** Binds a cover, pages and a binding from the crafting grid into a modular book. */
public class BookAssemblyRecipe extends CustomRecipe {

    public BookAssemblyRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    @Override
    public boolean m_5818_(CraftingContainer input, Level level) {
        // A null from Parts.collect counts as no match. Otherwise the grid matches only when all
        // three part types are present.
        var found = Parts.collect(input.m_280657_(), level.m_9598_());
        return found != null && found.containsKey(PartDef.PartType.COVER)
                && found.containsKey(PartDef.PartType.PAGES) && found.containsKey(PartDef.PartType.BINDING);
    }

    @Override
    public ItemStack m_5874_(CraftingContainer input, RegistryAccess registries) {
        // Passes the collected map to Parts.assemble with no null check, so it relies on matches()
        // having accepted this grid.
        return Parts.assemble(Parts.collect(input.m_280657_(), registries));
    }

    @Override
    public boolean m_8004_(int w, int h) {
        // Any grid of at least three cells qualifies, one per required part: 2x2 gives 4 and
        // passes, 1x2 gives 2 and fails.
        return w * h >= 3;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRegistries.ASSEMBLY.get();
    }
}
