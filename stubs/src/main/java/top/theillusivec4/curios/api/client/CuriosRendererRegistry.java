// Stand-in for top.theillusivec4.curios.api.client.CuriosRendererRegistry (host API not served here).
package top.theillusivec4.curios.api.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public final class CuriosRendererRegistry {
    private static final Map<Item, Supplier<? extends ICurioRenderer>> RENDERERS = new HashMap<>();

    private CuriosRendererRegistry() {}

    public static void register(Item item, Supplier<? extends ICurioRenderer> renderer) { RENDERERS.put(item, renderer); }

    /**
     * Gives the supplier or null, while Curios gives an Optional renderer.
     */
    public static Supplier<? extends ICurioRenderer> getRenderer(Item item) { return RENDERERS.get(item); }
}
