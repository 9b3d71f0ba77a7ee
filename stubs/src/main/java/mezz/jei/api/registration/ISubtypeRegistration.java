// Stand-in for mezz.jei.api.registration.ISubtypeRegistration (JEI, host API not served here).
package mezz.jei.api.registration;

import java.util.HashMap;
import java.util.Map;

import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ISubtypeRegistration {
    public final Map<Item, ISubtypeInterpreter<ItemStack>> interpreters = new HashMap<>();

    public void registerSubtypeInterpreter(Item item, ISubtypeInterpreter<ItemStack> interpreter) { interpreters.put(item, interpreter); }
}
