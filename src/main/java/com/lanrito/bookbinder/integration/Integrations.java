/*
 * Gate and bridge methods for optional mods. The three checks pair a config flag with the
 * mod-loaded test. The Spell Atlas notifications run only for server players when that check
 * passes, and wrap AtlasHook in a LinkageError catch so a mismatched Spell Atlas leaves the game
 * running. initAtlas tests only that the mod is loaded, not the config flag, and logs a warning
 * instead of failing. arcaneDust resolves the Artificer's Almanac item by id and gives
 * ItemStack.f_41583_ when the link is off or the item is absent.
 */
package com.lanrito.bookbinder.integration;

import com.lanrito.bookbinder.BAConfig;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

import org.slf4j.Logger;

/**
 * Links to other mods. Each link is active only when the mod is loaded and enabled in the config.
 */
public final class Integrations {

    /**
     * The config flag and the mod-loaded test are both queried on every call; nothing is cached.
     */
    public static boolean atlas() {
        return BAConfig.SPELL_ATLAS.get() && ModList.get().isLoaded("spell_atlas");
    }

    public static boolean almanac() {
        return BAConfig.ARTIFICERS_ALMANAC.get() && ModList.get().isLoaded("artificers_almanac");
    }

    public static boolean apotheosis() {
        return BAConfig.APOTHEOSIS.get() && ModList.get().isLoaded("apotheosis");
    }

    public static void socketBook(ItemStack book, int sockets) {
        if (apotheosis()) ApotheosisHook.socket(book, sockets);
    }

    public static List<ItemStack> gemsIn(ItemStack book) {
        return apotheosis() ? ApotheosisHook.gems(book) : List.of();
    }

    // --- Spell Atlas --------------------------------------------------------------------------

    /** Tells Spell Atlas a Bookbinder part was crafted. */
    public static void partCrafted(Player player, ResourceLocation part) {
        // The pattern match both skips non-server players and binds the ServerPlayer the hook
        // takes.
        if (player instanceof ServerPlayer sp && atlas()) {
            try {
                AtlasHook.partCrafted(sp, part);
            } catch (LinkageError ignored) {
                // Spell Atlas version without this hook.
            }
        }
    }

    /** Tells Spell Atlas a book was bound. */
    public static void bookBound(Player player) {
        if (player instanceof ServerPlayer sp && atlas()) {
            try {
                AtlasHook.bookBound(sp);
            } catch (LinkageError ignored) {
                // Spell Atlas version without this hook.
            }
        }
    }

    /** The hooks reference Spell Atlas classes directly, so a mismatching version is caught here. */
    public static void initAtlas(Logger log) {
        // Returns before any AtlasHook code is reached when the mod is absent.
        if (!ModList.get().isLoaded("spell_atlas")) return;
        try {
            AtlasHook.init();
        } catch (LinkageError | RuntimeException e) {
            log.warn("This Spell Atlas version has other title or challenge hooks; the Bookbinder "
                    + "titles and challenges are not added", e);
        }
    }

    // --- Artificer's Almanac ------------------------------------------------------------------

    public static ItemStack arcaneDust(int count) {
        if (!almanac()) return ItemStack.f_41583_;
        // Looks the item up by the fixed id artificers_almanac:arcane_dust; count goes straight
        // into the new stack, so arcaneDust(3) gives a stack of three.
        return BuiltInRegistries.f_257033_.m_6612_(new ResourceLocation("artificers_almanac", "arcane_dust"))
                .map(item -> new ItemStack(item, count))
                .orElse(ItemStack.f_41583_);
    }

    private Integrations() {}
}
