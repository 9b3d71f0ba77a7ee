// Stand-in for mezz.jei.api.gui.builder.IRecipeLayoutBuilder (host API not served here).
package mezz.jei.api.gui.builder;

public class IRecipeLayoutBuilder {
}
