/*
 * Sets up the mod's client side, and each handler runs when Forge fires its registration event.
 * The handlers cover a key mapping that opens the almanac, the binder menu screen, a part_type
 * item property, colour handlers for part, skin and book items, the custom book geometry loader
 * with its extra models, and a reload listener. The colour handlers and the property read
 * components from each stack. Part colours are looked up through the client level and kept in
 * PART_COLORS until the next resource reload empties it.
 */
package com.lanrito.bookbinder.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.lanrito.bookbinder.BookData;
import com.lanrito.bookbinder.ClientBridge;
import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.PartRef;
import com.lanrito.bookbinder.Parts;
import com.lanrito.bookbinder.core.PartDef;
import com.lanrito.bookbinder.port.Components;

import io.redspace.ironsspellbooks.render.SpellBookCurioRenderer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@Mod.EventBusSubscriber(modid = "bookbinders_almanac", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ClientSetup {

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // Lets common code open the almanac screen.
        ClientBridge.openBook = () -> Minecraft.m_91087_()
                .m_91152_(new AlmanacScreen(null));

        // Each press of the key opens the almanac.
        MinecraftForge.EVENT_BUS.addListener((TickEvent.ClientTickEvent e) -> {
            // Client ticks fire in two phases, and checking only END handles each tick's presses
            // once.
            if (e.phase != TickEvent.Phase.END) return;
            // Repeats while the mapping still reports a pending press, so several presses within
            // one tick each run the opener.
            while (OPEN_BOOK.m_90859_()) {
                ClientBridge.openBook.run();
            }
        });

        // Book items worn in a curio slot are drawn by the spell book renderer.
        CuriosRendererRegistry.register(ModRegistries.MODULAR_BOOK.get(), SpellBookCurioRenderer::new);

        // enqueueWork defers both registrations to the main thread instead of running them inside
        // the parallel setup event.
        event.enqueueWork(() -> MenuScreens.m_96206_(ModRegistries.BINDER_MENU.get(), BinderScreen::new));
        event.enqueueWork(() -> ItemProperties.register(ModRegistries.PART.get(),
                new ResourceLocation("bookbinders_almanac", "part_type"), (stack, level, entity, seed) -> {
                    PartRef ref = Components.get(stack, ModRegistries.PART_REF.get());
                    // A part without a PartRef gets 0, the same value as an unknown folder.
                    if (ref == null) return 0f;
                    // The first folder of the part's id picks the model.
                    String folder = ref.id().m_135815_();
                    // Example: an id path of binding/foo gives the folder binding and the value
                    // 2/3, while a path with no slash gives an empty folder and 0. Models read the
                    // value clamped to 0..1, so the four values stay inside it.
                    int slash = folder.indexOf('/');
                    folder = slash < 0 ? "" : folder.substring(0, slash);
                    return switch (folder) {
                        case "pages" -> 1f / 3;
                        case "binding" -> 2f / 3;
                        case "clasp" -> 1f;
                        default -> 0f;
                    };
                }));
    }

    public static final KeyMapping OPEN_BOOK = new KeyMapping(
            "key.bookbinders_almanac.open", InputConstants.f_84822_.m_84873_(), "key.categories.bookbinders_almanac");

    @SubscribeEvent
    public static void keys(RegisterKeyMappingsEvent event) {
        event.register(OPEN_BOOK);
    }

    @SubscribeEvent
    public static void loaders(ModelEvent.RegisterGeometryLoaders event) {
        event.register(LayeredBookGeometry.LOADER_ID.m_135815_(), LayeredBookGeometry.LOADER);
    }

    /** Registers the book's extra models so they get loaded and can be baked. */
    @SubscribeEvent
    public static void additionalModels(ModelEvent.RegisterAdditional event) {
        LayeredBookGeometry.extraModels().forEach(event::register);
    }

    // Part colours by part id, -1 when the part has none; cleared on resource reload.
    private static final Map<ResourceLocation, Integer> PART_COLORS = new ConcurrentHashMap<>();

    @SubscribeEvent
    public static void reload(RegisterClientReloadListenersEvent event) {
        // Emptying the cache on each client resource reload makes partColor read colours from the
        // part definitions again.
        event.registerReloadListener((ResourceManagerReloadListener) rm -> PART_COLORS.clear());
    }

    /**
     * Returns -1 without caching while no client level exists. Otherwise the first result per id
     * is cached, including -1 when no definition is found.
     */
    private static int partColor(ResourceLocation id) {
        ClientLevel level =
                Minecraft.m_91087_().f_91073_;
        if (level == null) return -1;
        return PART_COLORS.computeIfAbsent(id, i -> Parts.definition(i, level.m_9598_())
                .map(PartDef::color).orElse(-1));
    }

    /**
     * Rarity colours indexed by rarity 0 to 4.
     */
    private static final int[] RARITY_RGB = {0xB8B8B8, 0x6CE06C, 0x6C8CFF, 0xD070FF, 0xFFB62E};

    /**
     * Colour at index i, or -1 when the list is too short, which the book handler turns into
     * white.
     */
    private static int at(List<Integer> c, int i) { return i < c.size() ? c.get(i) : -1; }

    @SubscribeEvent
    public static void colors(RegisterColorHandlersEvent.Item event) {
        // Part items: layer 0 takes the part's colour, or its ink's rarity colour when it has none.
        event.register((stack, layer) -> {
            PartRef ref = Components.get(stack, ModRegistries.PART_REF.get());
            // Layers other than 0, and parts without a PartRef, stay untinted white.
            if (ref != null && layer == 0) {
                int c = partColor(ref.id());
                // Setting the alpha byte to full turns a part colour such as 0x336699 into
                // 0xFF336699.
                return c < 0 ? 0xFF000000 | RARITY_RGB[ref.ink()] : 0xFF000000 | c;
            }
            return 0xFFFFFFFF;
        }, ModRegistries.PART.get());
        // Materials whose registry key ends in _skin get a tan tint once they carry the TANNED
        // component, and stay white otherwise.
        event.register((stack, layer) ->
                        Components.has(stack, ModRegistries.TANNED.get()) ? 0xFFB09478 : 0xFFFFFFFF,
                ModRegistries.MATERIAL_ITEMS.entrySet().stream()
                        .filter(e -> e.getKey().endsWith("_skin"))
                        .map(e -> e.getValue().get())
                        .toArray(ItemLike[]::new));
        // The book is tinted per layer: cover, binding, pages and clasp take the
        // book's colours, frame, gem and glow the rarity colour.
        event.register((stack, layer) -> {
            BookData d = Components.get(stack, ModRegistries.BOOK_DATA.get());
            if (d == null) return 0xFFFFFFFF;
            // The cases are the layer constants of LayeredBookGeometry. BINDING reads colour
            // index 2 and PAGES reads index 1, while EMBLEM and OUTLINE fall to default and stay
            // white.
            int rgb = switch (layer) {
                case LayeredBookGeometry.COVER -> at(d.colors(), 0);
                case LayeredBookGeometry.BINDING -> at(d.colors(), 2);
                case LayeredBookGeometry.PAGES -> at(d.colors(), 1);
                case LayeredBookGeometry.CLASP -> at(d.colors(), 3);
                // Rarity above 4 reuses the last colour, so rarity 7 reads RARITY_RGB[4].
                case LayeredBookGeometry.FRAME, LayeredBookGeometry.GEM, LayeredBookGeometry.GLOW ->
                        RARITY_RGB[Math.min(4, d.rarity())];
                default -> -1;
            };
            return rgb < 0 ? 0xFFFFFFFF : 0xFF000000 | rgb;
        }, ModRegistries.MODULAR_BOOK.get());
    }

    private ClientSetup() {}
}
