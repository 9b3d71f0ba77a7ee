/*
 * Adds lines to item tooltips on the client. A tanned marker shows when the stack has that
 * component. When the stack has BookData, its summed attribute bonuses are listed. Holding shift
 * compares the book against the first SpellBook worn in a Curios slot. The worn book's numbers
 * come from its own BookData if present, otherwise from its Curios attribute modifiers and spell
 * container. Each difference is printed as a signed, coloured line.
 */
package com.lanrito.bookbinder.client;

import com.lanrito.bookbinder.BookData;
import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.port.Components;

import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.item.SpellBook;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

@Mod.EventBusSubscriber(modid = "bookbinders_almanac", value = Dist.CLIENT)
public final class BookTooltips {

    /** Decides whether the comparison with the worn book is shown. */
    public static BooleanSupplier shiftDown = Screen::m_96638_;

    @SubscribeEvent
    public static void tooltip(ItemTooltipEvent event) {
        // Checked before the BookData test, so a tanned stack without book data still gets this
        // line.
        if (Components.has(event.getItemStack(), ModRegistries.TANNED.get())) {
            event.getToolTip().add(Component.m_237115_("tooltip.bookbinders_almanac.tanned")
                    .m_130940_(ChatFormatting.GOLD));
        }

        BookData data = Components.get(event.getItemStack(), ModRegistries.BOOK_DATA.get());
        if (data == null) return;

        List<Component> lines = event.getToolTip();
        Map<ResourceLocation, Double> mine = totals(data);
        for (var e : mine.entrySet()) {
            // Zero totals are left out of the bonus list.
            if (e.getValue() == 0) continue;
            lines.add(Component.m_237113_(" ").m_7220_(format(e.getKey(), e.getValue())).m_130940_(ChatFormatting.BLUE));
        }

        // Without shift only the hint is shown, and no worn-book lookup happens.
        if (!shiftDown.getAsBoolean()) {
            lines.add(Component.m_237115_("tooltip.bookbinders_almanac.compare_hint")
                    .m_130940_(ChatFormatting.DARK_GRAY));
            return;
        }

        Optional<ItemStack> worn = worn();
        if (worn.isEmpty()) {
            lines.add(Component.m_237115_("tooltip.bookbinders_almanac.compare_none")
                    .m_130940_(ChatFormatting.DARK_GRAY));
            return;
        }
        lines.add(Component.m_237110_("tooltip.bookbinders_almanac.compare_title", worn.get().m_41786_())
                .m_130940_(ChatFormatting.GRAY));

        BookData otherData = Components.get(worn.get(), ModRegistries.BOOK_DATA.get());
        Map<ResourceLocation, Double> other = otherData != null ? totals(otherData) : attributesOf(worn.get());
        int mySlots = data.slots();
        var container = ISpellContainer.get(worn.get());
        // Slot count falls back to the worn item's max spell count, or 0 when it has no spell
        // container.
        int otherSlots = otherData != null ? otherData.slots() : (container != null ? container.getMaxSpellCount() : 0);
        // If this book has 5 slots and the worn one has 3, the line reads "+2" in green.
        delta(lines, Component.m_237115_("tooltip.bookbinders_almanac.slots"), mySlots - otherSlots, false);

        // Keys are the union of both maps: this book's attributes first, then any only the worn
        // book has, which count as 0 here.
        Map<ResourceLocation, Double> all = new LinkedHashMap<>(mine);
        other.keySet().forEach(k -> all.putIfAbsent(k, 0.0));
        for (ResourceLocation k : all.keySet()) {
            double d = mine.getOrDefault(k, 0.0) - other.getOrDefault(k, 0.0);
            // Skips differences that are zero up to rounding.
            if (Math.abs(d) < 1e-9) continue;
            delta(lines, attributeName(k), d, !isAdd(k));
        }
    }

    /** An "add" attribute (a flat amount) rather than a multiplier. */
    private static boolean isAdd(ResourceLocation attribute) {
        // Only the path is compared, so "max_mana" in any namespace counts as flat.
        return attribute.m_135815_().equals("max_mana");
    }

    private static Map<ResourceLocation, Double> totals(BookData data) {
        Map<ResourceLocation, Double> m = new LinkedHashMap<>();
        // Repeated attributes are summed into one total.
        data.mods().forEach(e -> m.merge(e.attribute(), e.value(), Double::sum));
        return m;
    }

    // A curio's attribute modifiers, as Curios reports them for the spellbook slot.
    private static Map<ResourceLocation, Double> attributesOf(ItemStack stack) {
        Map<ResourceLocation, Double> m = new LinkedHashMap<>();
        if (!(stack.m_41720_() instanceof ICurioItem curio)) return m;
        // Queries the "spellbook" slot at index 0. The UUID comes from a fixed name, so it is the
        // same on every call.
        var ctx = new SlotContext("spellbook", null, 0, false, true);
        var uuid = UUID.nameUUIDFromBytes("bookbinders_almanac:compare".getBytes(StandardCharsets.UTF_8));
        for (Map.Entry<Attribute, AttributeModifier> e : curio.getAttributeModifiers(ctx, uuid, stack).entries()) {
            ResourceLocation key = BuiltInRegistries.f_256951_.m_7981_(e.getKey());
            // Amounts are summed per attribute id. Attributes with no registry key are dropped.
            if (key != null) m.merge(key, e.getValue().m_22218_(), Double::sum);
        }
        return m;
    }

    private static Optional<ItemStack> worn() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) return Optional.empty();
        // Empty when there is no Curios inventory or no SpellBook among the curios.
        return CuriosApi.getCuriosInventory(player).resolve()
                .flatMap(h -> h.findFirstCurio(s -> s.m_41720_() instanceof SpellBook))
                .map(SlotResult::stack);
    }

    private static Component attributeName(ResourceLocation id) {
        Attribute attr = BuiltInRegistries.f_256951_.m_7745_(id);
        return attr == null ? Component.m_237113_(id.toString()) : Component.m_237115_(attr.m_22087_());
    }

    private static Component format(ResourceLocation id, double v) {
        // A flat 50 prints "+50 ", and a multiplier of 0.15 prints "+15% ".
        String num = isAdd(id) ? "+%.0f ".formatted(v) : "+%.0f%% ".formatted(v * 100);
        return Component.m_237113_(num).m_7220_(attributeName(id));
    }

    private static void delta(List<Component> lines, Component name, double d, boolean percent) {
        // The %+ format always shows the sign: 0.05 becomes "+5%" and -2 becomes "-2". Positive
        // values are green; all others are red.
        String num = percent ? "%+.0f%%".formatted(d * 100) : "%+.0f".formatted(d);
        lines.add(Component.m_237113_(" " + num + " ").m_7220_(name)
                .m_130940_(d > 0 ? ChatFormatting.GREEN : ChatFormatting.RED));
    }

    private BookTooltips() {}
}
