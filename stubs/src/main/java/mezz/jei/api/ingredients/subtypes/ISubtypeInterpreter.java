// Stand-in for mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter (host API not served here).
package mezz.jei.api.ingredients.subtypes;

public class ISubtypeInterpreter<A> {
}
