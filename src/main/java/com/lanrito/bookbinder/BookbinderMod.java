/*
 * Entry point of the mod. The constructor registers the server and client configs and hooks the
 * registries, part codecs and arcane book onto the mod event bus. It also adds command
 * registration and a crafting listener on the global Forge bus. The Spell Atlas integration starts
 * during common setup as queued work.
 */
package com.lanrito.bookbinder;

import com.lanrito.bookbinder.client.ClientConfig;
import com.lanrito.bookbinder.compat.arcane.ArcaneBook;
import com.lanrito.bookbinder.integration.Integrations;
import com.lanrito.bookbinder.integration.top.BookbinderTop;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(BookbinderMod.MODID)
public class BookbinderMod {
    /**
     * Also used as the folder name in the parts export path.
     */
    public static final String MODID = "bookbinders_almanac";
    public static final Logger LOG = LoggerFactory.getLogger("BA");

    public BookbinderMod() {
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();

        var container = ModLoadingContext.get();
        container.registerConfig(ModConfig.Type.SERVER, BAConfig.SPEC);
        container.registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);

        ModRegistries.register(modBus);
        modBus.addListener(PartCodecs::register);
        modBus.addListener(ArcaneBook::register);
        MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent e) ->
                BookbinderCommands.register(e.getDispatcher()));

        // enqueueWork runs initAtlas on the main thread after the parallel setup phase, not inside
        // it.
        modBus.addListener((FMLCommonSetupEvent e) -> e.enqueueWork(() -> Integrations.initAtlas(LOG)));
        modBus.addListener((InterModEnqueueEvent e) -> BookbinderTop.enqueue());

        // Notifies integrations when a player crafts a modular book
        MinecraftForge.EVENT_BUS.addListener((PlayerEvent.ItemCraftedEvent e) -> {
            // Fires for every crafted item, so the result is checked against the modular book
            // first; other results are ignored.
            if (e.getCrafting().m_150930_(ModRegistries.MODULAR_BOOK.get())) Integrations.bookBound(e.getEntity());
        });
    }
}
