// Stand-in for dev.emi.emi.api.widget.WidgetHolder (EMI, host API not served here).
package dev.emi.emi.api.widget;

import java.util.ArrayList;
import java.util.List;

import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.util.FormattedCharSequence;

/** The widgets a recipe page adds: slots, text lines and textures. */
public class WidgetHolder {
    public final List<SlotWidget> slots = new ArrayList<>();
    public final List<String> text = new ArrayList<>();

    public SlotWidget addSlot(EmiIngredient stack, int x, int y) {
        SlotWidget slot = new SlotWidget(stack, x, y);
        slots.add(slot);
        return slot;
    }

    public void addText(FormattedCharSequence line, int x, int y, int color, boolean shadow) { text.add(line.text()); }

    public void addTexture(EmiTexture texture, int x, int y) {}
}
