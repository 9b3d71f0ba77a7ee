// Stand-in for mezz.jei.api.constants.VanillaTypes (JEI, host API not served here).
package mezz.jei.api.constants;

import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.world.item.ItemStack;

public final class VanillaTypes {
    public static final IIngredientType<ItemStack> ITEM_STACK = new IIngredientType<>(ItemStack.class);

    private VanillaTypes() {}
}
