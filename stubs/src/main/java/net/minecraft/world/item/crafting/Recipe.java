// Stand-in for net.minecraft.world.item.crafting.Recipe (host API not served here).
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
    boolean m_5818_(C input, Level level);
    ItemStack m_5874_(C input, RegistryAccess registries);
    boolean m_8004_(int width, int height);
    RecipeSerializer<?> m_7707_();
    ResourceLocation m_6423_();
}
