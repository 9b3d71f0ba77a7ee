// Stand-in for mezz.jei.api.ingredients.subtypes.UidContext (host API not served here).
package mezz.jei.api.ingredients.subtypes;

public class UidContext {
}
