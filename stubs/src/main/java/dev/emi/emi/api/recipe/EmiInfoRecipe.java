// Stand-in for dev.emi.emi.api.recipe.EmiInfoRecipe (EMI, host API not served here).
package dev.emi.emi.api.recipe;

import java.util.List;

import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** A page of text about some stacks. */
public class EmiInfoRecipe implements EmiRecipe {
    public static final EmiRecipeCategory INFO = new EmiRecipeCategory(new ResourceLocation("emi", "info"), null);
    private final List<EmiIngredient> stacks;
    public final List<Component> text;
    private final ResourceLocation id;

    public EmiInfoRecipe(List<? extends EmiIngredient> stacks, List<? extends Component> text, ResourceLocation id) {
        this.stacks = List.copyOf(stacks);
        this.text = List.copyOf(text);
        this.id = id;
    }

    @Override public EmiRecipeCategory getCategory() { return INFO; }
    @Override public ResourceLocation getId() { return id; }
    @Override public List<EmiIngredient> getInputs() { return stacks; }
    @Override public List<EmiStack> getOutputs() { return List.of(); }
    @Override public int getDisplayWidth() { return 144; }
    /**
     * Height counts one 10-pixel row per component with no wrapping, while EMI wraps long info
     * text to the display width before sizing.
     */
    @Override public int getDisplayHeight() { return 18 + 10 * text.size(); }
    @Override public void addWidgets(WidgetHolder widgets) {
        int y = 20;
        for (Component line : text) { widgets.addText(line.m_7532_(), 0, y, 0, false); y += 10; }
    }
}
