// Stand-in for mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter (JEI, host API not served here).
package mezz.jei.api.ingredients.subtypes;

public interface ISubtypeInterpreter<T> {
    Object getSubtypeData(T ingredient, UidContext context);
    String getLegacyStringSubtypeInfo(T ingredient, UidContext context);
}
