// Stand-in for dev.kubas.arcaneframework.codex.RegisterNativeBooksEvent (Arcane Framework, host API not served here).
package dev.kubas.arcaneframework.codex;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

/** Fired by the codex so mods add their books to it. */
public class RegisterNativeBooksEvent extends Event {
    private final List<NativeBook> books = new ArrayList<>();

    public void register(NativeBook book) { books.add(book); }

    public List<NativeBook> getBooks() { return books; }
}
