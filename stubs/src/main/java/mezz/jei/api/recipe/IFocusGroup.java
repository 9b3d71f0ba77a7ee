// Stand-in for mezz.jei.api.recipe.IFocusGroup (JEI, host API not served here).
package mezz.jei.api.recipe;

/** The ingredient a player looked up; none here. */
public class IFocusGroup {
}
