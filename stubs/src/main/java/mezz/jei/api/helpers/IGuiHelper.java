// Stand-in for mezz.jei.api.helpers.IGuiHelper (JEI, host API not served here).
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

/** Drawables JEI makes for categories: an item icon and the recipe arrow. */
public class IGuiHelper {
    private record Drawable(int getWidth, int getHeight, ItemStack stack) implements IDrawableStatic {
        @Override public void draw(GuiGraphics g, int x, int y) {
            if (stack != null) g.m_280480_(stack, x, y);
        }
    }

    public IDrawable createDrawableItemStack(ItemStack stack) { return new Drawable(16, 16, stack); }

    public IDrawableStatic getRecipeArrow() { return new Drawable(24, 17, null); }
}
