// Stand-in for mezz.jei.api.recipe.IFocusGroup (host API not served here).
package mezz.jei.api.recipe;

public class IFocusGroup {
}
