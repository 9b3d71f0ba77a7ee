// Stand-in for net.minecraft.world.item.Items (host API): vanilla items, registered under their ids on load.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_41960_ = register("crafting_table", new Item(new Item.Properties()));
    public static final Item f_42517_ = register("book", new Item(new Item.Properties()));

    static {
        // The rest of the vanilla items that the game's data and the mod's data name.
        for (String id : List.of("leather", "rabbit_hide", "paper", "string", "diamond", "iron_ingot",
                "blaze_powder", "blaze_rod", "dragon_breath", "kelp", "lapis_lazuli", "nether_star", "cobweb",
                "rotten_flesh", "bone", "nautilus_shell", "netherite_ingot", "oak_planks", "lectern",
                "dragon_head", "scute", "feather", "gold_ingot", "emerald", "amethyst_shard", "echo_shard"))
            register(id, new Item(new Item.Properties()));
    }

    private static Item register(String path, Item item) {
        BuiltInRegistries.f_257033_.register(new ResourceLocation("minecraft", path), item);
        return item;
    }
}
