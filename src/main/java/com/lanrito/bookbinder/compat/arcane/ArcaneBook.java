/*
 * Registers the almanac with the Arcane Codex native-book registry when handed its registration
 * event. The builder gives the book a translated title and description and an icon built on demand
 * from the registered almanac item. It also sets an opener that runs the client bridge's
 * book-opening action and reports the book as opened.
 */
package com.lanrito.bookbinder.compat.arcane;

import com.lanrito.bookbinder.ClientBridge;
import com.lanrito.bookbinder.ModRegistries;

import dev.kubas.arcaneframework.codex.BookOpenResult;
import dev.kubas.arcaneframework.codex.NativeBook;
import dev.kubas.arcaneframework.codex.RegisterNativeBooksEvent;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Registers the almanac as an Arcane Codex {@link NativeBook}; opening it runs the client-side book opener.
 */
public final class ArcaneBook {

    /**
     * Fixed identifier the codex builder registers the book under.
     */
    public static final ResourceLocation ID =
            new ResourceLocation("bookbinders_almanac", "almanac");

    private ArcaneBook() {}

    public static void register(RegisterNativeBooksEvent event) {
        event.register(NativeBook.builder(ID)
                .title(Component.m_237115_("book.bookbinders_almanac.almanac"))
                .description(Component.m_237115_("book.bookbinders_almanac.almanac.desc"))
                .icon(() -> new ItemStack(ModRegistries.ALMANAC.get()))
                .opener(() -> {
                    // The result is constant, so opening the book through the codex never reports
                    // anything but OPENED.
                    ClientBridge.openBook.run();
                    return BookOpenResult.OPENED;
                })
                .build());
    }
}
