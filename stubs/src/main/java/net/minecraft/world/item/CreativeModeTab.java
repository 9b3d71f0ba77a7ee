// Stand-in for net.minecraft.world.item.CreativeModeTab (host API not served here).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder b) { title = b.title; icon = b.icon; generator = b.generator; }

    public static Builder builder() { return new Builder(); }

    public Component m_40786_() { return title; }
    /**
     * Calls the supplier each time; the game builds the icon once and caches it.
     */
    public ItemStack m_40787_() { return icon.get(); }

    /** Fills the tab from its generator, as the game does when the tab is shown. */
    public void m_269498_(ItemDisplayParameters params) {
        displayItems.clear();
        generator.m_257865_(params, new Output() {
            // Keeps duplicates; the game's output throws on a stack already added.
            @Override public void m_246342_(ItemStack stack) { displayItems.add(stack); }
        });
    }

    public List<ItemStack> m_261235_() { return displayItems; }

    public static final class Builder {
        private Component title = Component.m_237119_();
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator generator = (p, o) -> {};

        public Builder m_257941_(Component t) { title = t; return this; }
        public Builder m_257737_(Supplier<ItemStack> i) { icon = i; return this; }
        public Builder m_257501_(DisplayItemsGenerator g) { generator = g; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters params, Output output);
    }

    public interface Output {
        void m_246342_(ItemStack stack);

        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
    }

    public record ItemDisplayParameters(Object enabledFeatures, boolean hasPermissions, HolderLookup.Provider f_268485_) {
        public HolderLookup.Provider f_268485_() { return f_268485_; }
    }
}
