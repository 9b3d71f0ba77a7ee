// Stand-in for net.minecraft.world.item.Items (host API): the vanilla items the mod names, registered under their ids on load.
package net.minecraft.world.item;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    // Catalyst/icon item of the binding recipes (vanilla id chosen here as minecraft:lectern).
    public static final Item f_41960_ = register("lectern", new Item(new Item.Properties()));

    private static Item register(String path, Item item) {
        ((MappedRegistry<Item>) BuiltInRegistries.f_257033_).register(new ResourceLocation("minecraft", path), item);
        return item;
    }
}
