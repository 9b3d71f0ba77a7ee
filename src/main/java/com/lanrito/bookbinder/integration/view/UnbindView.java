package com.lanrito.bookbinder.integration.view;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * One unbinding: the book in, the parts out.
 */
public record UnbindView(Kind kind, ItemStack input, List<ItemStack> outputs) {

    public enum Kind {
        /** A book this mod assembles. */
        OWN,
        /** Another mod's spellbook. */
        FOREIGN
    }

    /** Whether the round trip hands back the book's own parts. */
    public boolean exact() {
        // Exactness depends on the kind alone. A foreign book is never exact, whatever parts its
        // plan lists.
        return this.kind == Kind.OWN;
    }
}
