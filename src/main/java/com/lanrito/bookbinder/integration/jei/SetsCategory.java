/*
 * JEI category that shows a SetView as a grid of part stacks, its two-part and three-part bonus
 * lines and, for sets reached through a rune, a wrapped note. setRecipe needs the client level to
 * resolve part definitions through its registry access, and adds one slot per defined part,
 * filling the 8 by 3 grid row by row. draw paints only text, with the header and bonus lines built
 * by ViewText through title and line.
 */
package com.lanrito.bookbinder.integration.jei;

import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.Parts;
import com.lanrito.bookbinder.core.PartDef;
import com.lanrito.bookbinder.integration.view.SetView;
import com.lanrito.bookbinder.integration.view.ViewText;

import java.util.Optional;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

/**
 * Lists each set's parts and its two- and three-part bonuses.
 */
public class SetsCategory implements IRecipeCategory<SetView> {

    /**
     * Fixed size; the rune note wraps to WIDTH minus 4, that is 156 pixels.
     */
    public static final int WIDTH = 160;

    public static final int HEIGHT = 126;

    /**
     * 8 columns by 3 rows caps the shown parts at 24.
     */
    public static final int COLUMNS = 8;
    public static final int ROWS = 3;

    private final IDrawable icon;

    public SetsCategory(IGuiHelper gui) {
        this.icon = gui.createDrawableItemStack(new ItemStack(ModRegistries.MODULAR_BOOK.get()));
    }

    @Override public RecipeType<SetView> getRecipeType() { return JeiTypes.SETS; }

    @Override public Component getTitle() {
        return Component.m_237115_("jei.bookbinders_almanac.category.sets");
    }

    @Override public IDrawable getIcon() { return this.icon; }

    @Override public int getWidth() { return WIDTH; }

    @Override public int getHeight() { return HEIGHT; }

    @Override public void setRecipe(IRecipeLayoutBuilder builder, SetView set, IFocusGroup focuses) {
        // At most COLUMNS * ROWS parts are shown; parts without a definition are skipped.
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        // With no client level there is no registry access to look parts up in, so the recipe gets
        // no slots.
        if (level == null) return;

        RegistryAccess reg = level.m_9598_();
        // i counts only parts actually placed, so a skipped part leaves no gap in the grid.
        int i = 0;
        for (ResourceLocation id : set.parts()) {
            if (i >= COLUMNS * ROWS) break;
            Optional<PartDef> def = Parts.definition(id, reg);
            // A defined part goes to column i % 8 and row i / 8, 18 pixels apart from x 5 and y
            // 15; the tenth placed part, i = 9, lands at (23, 33).
            if (def.isEmpty()) continue;

            // Each part is shown at its highest rarity.
            builder.addSlot(RecipeIngredientRole.INPUT, 5 + (i % COLUMNS) * 18, 15 + (i / COLUMNS) * 18)
                    .setStandardSlotBackground()
                    .addItemStack(Parts.stack(id, def.get().maxRarity()));
            i++;
        }
    }

    @Override public void draw(SetView set, IRecipeSlotsView slots, GuiGraphics g, double mx, double my) {
        Font font = Minecraft.m_91087_().f_91062_;

        g.m_280614_(font, title(set), 2, 2, 0xFF404040, false);

        // The two- and three-part bonuses, below the part grid.
        int y = 73;
        // The bonus lines start at 73, below the last grid row ending at 51 plus 18, that is 69,
        // and sit 10 pixels apart.
        g.m_280614_(font, line(2, set, set.two()), 2, y, 0xFF1E5A1E, false);
        g.m_280614_(font, line(3, set, set.three()), 2, y + 10, 0xFF1E5A1E, false);
        // Sets reached through a rune get a wrapped note.
        if (set.viaRune()) {
            // The note starts 22 below the first bonus line, 12 below the second, and each wrapped
            // line steps down 9 pixels.
            int ny = y + 22;
            for (FormattedCharSequence l : font.m_92923_(Component.m_237115_("jei.bookbinders_almanac.sets.via_rune"), WIDTH - 4)) {
                g.m_280649_(font, l, 2, ny, 0xFF6B4E2E, false);
                ny += 9;
            }
        }
    }

    /**
     * Forwards to ViewText for the header drawn at the top left.
     */
    static Component title(SetView set) {
        return ViewText.setTitle(set);
    }

    /**
     * Forwards to ViewText; count is the number of parts the bonus needs, 2 or 3 as draw passes
     * it, with value the bonus amount.
     */
    static Component line(int count, SetView set, double value) {
        return ViewText.setLine(count, set, value);
    }
}
