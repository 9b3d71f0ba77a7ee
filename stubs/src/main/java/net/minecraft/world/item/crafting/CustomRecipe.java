// Stand-in for net.minecraft.world.item.crafting.CustomRecipe (host API not served here).
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;

public abstract class CustomRecipe implements Recipe<CraftingContainer> {
    private final ResourceLocation id;
    private final CraftingBookCategory category;

    public CustomRecipe(ResourceLocation id, CraftingBookCategory category) { this.id = id; this.category = category; }

    @Override public ResourceLocation m_6423_() { return id; }
    public CraftingBookCategory m_245232_() { return category; }
}
