// Stand-in for top.theillusivec4.curios.api.CuriosApi (host API not served here).
// Each living entity gets one curios inventory: the stacks worn in its "spellbook" slots.
package top.theillusivec4.curios.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    private CuriosApi() {}

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        if (entity == null) return LazyOptional.empty();
        ICuriosItemHandler handler = INVENTORIES.computeIfAbsent(entity, ICuriosItemHandler::new);
        return LazyOptional.of(() -> handler);
    }
}
