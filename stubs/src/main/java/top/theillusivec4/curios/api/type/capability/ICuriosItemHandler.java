// Stand-in for top.theillusivec4.curios.api.type.capability.ICuriosItemHandler (host API not served here).
package top.theillusivec4.curios.api.type.capability;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;

public class ICuriosItemHandler {
    private final LivingEntity wearer;
    /** The stacks worn in the "spellbook" slots, by index. */
    public final List<ItemStack> spellbook = new ArrayList<>();

    public ICuriosItemHandler(LivingEntity wearer) { this.wearer = wearer; }

    /**
     * Only the spellbook slots are searched, and each hit is reported as visible; Curios searches
     * every slot type the entity has.
     */
    public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
        for (int i = 0; i < spellbook.size(); i++) {
            ItemStack s = spellbook.get(i);
            if (!s.m_41619_() && filter.test(s))
                return Optional.of(new SlotResult(new SlotContext("spellbook", wearer, i, false, true), s));
        }
        return Optional.empty();
    }
}
