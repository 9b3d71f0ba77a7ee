// Stand-in for mezz.jei.api.gui.builder.IRecipeSlotBuilder (host API not served here).
package mezz.jei.api.gui.builder;

public class IRecipeSlotBuilder {
}
