// Stand-in for mezz.jei.api.gui.builder.IRecipeSlotBuilder (JEI, host API not served here).
package mezz.jei.api.gui.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;

/** One slot of a recipe layout: role, place, name, stacks and tooltip callbacks. */
public class IRecipeSlotBuilder implements IRecipeSlotView {
    private final RecipeIngredientRole role;
    public final int x, y;
    private String name;
    private final List<ItemStack> stacks = new ArrayList<>();
    public final List<IRecipeSlotRichTooltipCallback> tooltips = new ArrayList<>();

    IRecipeSlotBuilder(RecipeIngredientRole role, int x, int y) { this.role = role; this.x = x; this.y = y; }

    /**
     * Both background setters do nothing here; JEI draws a slot background under the slot.
     */
    public IRecipeSlotBuilder setStandardSlotBackground() { return this; }
    public IRecipeSlotBuilder setOutputSlotBackground() { return this; }
    public IRecipeSlotBuilder setSlotName(String name) { this.name = name; return this; }
    public IRecipeSlotBuilder addItemStack(ItemStack stack) { stacks.add(stack); return this; }
    public IRecipeSlotBuilder addItemStacks(List<ItemStack> list) { stacks.addAll(list); return this; }
    public IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback) { tooltips.add(callback); return this; }

    @Override public RecipeIngredientRole getRole() { return role; }
    @Override public Optional<String> getSlotName() { return Optional.ofNullable(name); }
    @Override public List<ItemStack> getItemStacks() { return stacks; }
}
