/*
 * Test helpers built around one mod instance in MOD, created once when the class first loads and
 * shared by every test, plus short lookups for items by id, part ids, non-empty inventory stacks,
 * server config values by name and new players on the mod's server and level.
 */
package com.lanrito.bookbinder;

import example.RunMod;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** The mod loaded as the README's start loads it, and short ways to name its items. */
final class Fixtures {
    static final RunMod.Loaded MOD = RunMod.load();

    private Fixtures() {}

    static Item item(String id) {
        // An unknown id fails the test with an AssertionError that carries the id, instead of
        // giving back an empty item.
        return BuiltInRegistries.f_257033_.m_6612_(new ResourceLocation(id)).orElseThrow(() -> new AssertionError(id));
    }

    static ItemStack stack(String id, int count) {
        return new ItemStack(item(id), count);
    }

    static ResourceLocation part(String path) {
        return new ResourceLocation(BookbinderMod.MODID, path);
    }

    static java.util.List<ItemStack> inventory(net.minecraft.world.entity.player.Player p) {
        java.util.List<ItemStack> out = new java.util.ArrayList<>();
        // Empty slots are skipped, so the list holds only non-empty stacks, in slot order.
        for (int i = 0; i < p.m_150109_().m_6643_(); i++) if (!p.m_150109_().m_8020_(i).m_41619_()) out.add(p.m_150109_().m_8020_(i));
        return out;
    }

    /** A server config value by its name, as the config file sets it. */
    @SuppressWarnings("unchecked")
    static <T> net.minecraftforge.common.ForgeConfigSpec.ConfigValue<T> config(String name) {
        // Only the last element of each value's path is compared, so the section is ignored; the
        // first match wins, and a name that matches nothing throws.
        return (net.minecraftforge.common.ForgeConfigSpec.ConfigValue<T>) BAConfig.SPEC.values().stream()
                .filter(v -> v.getPath().get(v.getPath().size() - 1).equals(name)).findFirst().orElseThrow();
    }

    static ServerPlayer player() {
        // Each call builds a new player, so persistent data written by one test does not carry
        // over to another.
        return new ServerPlayer(MOD.server(), MOD.level(), 4);
    }
}
