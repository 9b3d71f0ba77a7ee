// Stand-in for mezz.jei.api.registration.IRecipeTransferRegistration (JEI, host API not served here).
package mezz.jei.api.registration;

import java.util.LinkedHashMap;
import java.util.Map;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper;

public class IRecipeTransferRegistration {
    private final IRecipeTransferHandlerHelper helper = new IRecipeTransferHandlerHelper();
    public final Map<RecipeType<?>, IRecipeTransferHandler<?, ?>> handlers = new LinkedHashMap<>();

    public IRecipeTransferHandlerHelper getTransferHelper() { return helper; }

    /**
     * This keeps one handler per recipe type; JEI keeps one per menu class and type.
     */
    public <R> void addRecipeTransferHandler(IRecipeTransferHandler<?, R> handler, RecipeType<R> type) { handlers.put(type, handler); }
}
