/*
 * Runs the client screen for the binder menu, which has a craft mode (tab 0) and a disassemble
 * mode (tab 1). Every widget click sends a button id to the menu through the game mode: 0 to 3
 * pick a type, 10 plus the tab index picks a mode, and 20 disassembles. syncVisibility runs at
 * init, on every tick and on every frame, so the widgets follow the menu's mode, selected type and
 * status as the server changes them. Background, labels and the disassembly preview all read the
 * same mode and status values from the menu.
 */
package com.lanrito.bookbinder.client;

import com.lanrito.bookbinder.menu.BinderMenu;

import dev.kubas.arcaneframework.codex.client.Rect;
import dev.kubas.arcaneframework.codex.client.ui.CodexButton;
import dev.kubas.arcaneframework.codex.client.ui.CodexSegmented;
import dev.kubas.arcaneframework.codex.client.ui.CodexTabs;
import dev.kubas.arcaneframework.codex.client.ui.Glyph;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BinderScreen extends AbstractContainerScreen<BinderMenu> {

    /**
     * The array index is the segment index, and that index is sent as the button id. That is why
     * syncVisibility clamps the selection to 0..3.
     */
    private static final String[] TYPE_KEYS = {"cover", "pages", "binding", "clasp"};

    private final BinderUi ui = new BinderUi();
    private CodexSegmented types;
    private CodexButton disassembleButton;
    private CodexTabs tabs;

    public BinderScreen(BinderMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // The panel is 176 by 176, and these same fields size the frame and the tab layout. The
        // label drawn at y 83 sits just above the inventory well, which starts at 92.
        f_97726_ = 176;
        f_97727_ = 176;
        f_97731_ = 83;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        List<Component> labels = new ArrayList<>();
        for (String k : TYPE_KEYS) labels.add(Component.m_237115_("gui.bookbinders_almanac.type." + k));
        // Shares its rect origin with the disassemble button. Only one of the two is visible at a
        // time, chosen by mode in syncVisibility.
        types = m_142416_(new CodexSegmented(
                new Rect(f_97735_ + 9, f_97736_ + 23, 158, 14), labels, f_97732_.selectedType(), BinderUi.T,
                i -> f_96541_.f_91072_.m_105208_(f_97732_.f_38840_, i)));

        // Sends id 20, which is clear of the type ids 0..3 and the mode ids 10..11.
        disassembleButton = m_142416_(new CodexButton(
                new Rect(f_97735_ + 9, f_97736_ + 23, 46, 13),
                Component.m_237115_("gui.bookbinders_almanac.mode.disassemble"),
                CodexButton.Kind.PRIMARY, BinderUi.T,
                () -> f_96541_.f_91072_.m_105208_(f_97732_.f_38840_, 20)));

        // Not registered through m_142416_, so it is laid out, drawn and clicked by hand here.
        // Picking tab 1 sends 10 + 1 = 11.
        tabs = new CodexTabs(List.of(
                new CodexTabs.Tab(Glyph.PLUS, Component.m_237115_("gui.bookbinders_almanac.mode.craft")),
                new CodexTabs.Tab(Glyph.CROSS, Component.m_237115_("gui.bookbinders_almanac.mode.disassemble"))),
                f_97732_.mode(),
                i -> f_96541_.f_91072_.m_105208_(f_97732_.f_38840_, 10 + i));
        tabs.layout(new Rect(f_97735_, f_97736_, f_97726_, f_97727_));
        syncVisibility();
    }

    private void syncVisibility() {
        boolean craft = f_97732_.mode() == BinderMenu.MODE_CRAFT;
        types.f_93624_ = craft;
        // Clamps an out-of-range selection before selecting it: 7 becomes 3 and -1 becomes 0.
        types.select(Math.max(0, Math.min(3, f_97732_.selectedType())));
        disassembleButton.f_93624_ = !craft;
        // The button is active only on BOOK_READY, the same status the disassemble label shows in
        // the good colour.
        disassembleButton.f_93623_ = f_97732_.status() == BinderMenu.BOOK_READY;
        tabs.select(f_97732_.mode());
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        syncVisibility();
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partial, int mx, int my) {
        int x = f_97735_, y = f_97736_;
        ui.frame(g, x, y, f_97726_, f_97727_);

        // Inset pages behind the recipe slots and the player inventory.
        ui.page(g, x + 9, y + 38, 158, 40);
        ui.page(g, x + 6, y + 92, 164, 60);

        // Draws an 18 px box one pixel up and left of each active slot, so it frames the 16 px
        // item.
        for (Slot slot : f_97732_.f_38839_) {
            if (slot.m_6659_()) ui.slot(g, x + slot.f_40220_ - 1, y + slot.f_40221_ - 1);
        }

        // In craft mode, draws an arrow: a rule from x+112 to x+138, then two gold blocks forming
        // the head.
        if (f_97732_.mode() == BinderMenu.MODE_CRAFT) {
            int ay = y + 56;
            g.m_280509_(x + 112, ay, x + 138, ay + 2, BinderUi.LINE);
            g.m_280509_(x + 136, ay - 3, x + 138, ay + 5, BinderUi.GOLD);
            g.m_280509_(x + 138, ay - 2, x + 140, ay + 4, BinderUi.GOLD);
        }
    }

    @Override
    public void m_88315_(GuiGraphics g, int mx, int my, float partial) {
        // Re-sync every frame so the widgets match the menu's current mode before they are hit-tested.
        syncVisibility();
        // The tabs draw after super so they sit on top. When a tab tooltip shows, the method
        // returns early and skips the preview and the item tooltips.
        super.m_88315_(g, mx, my, partial);
        tabs.render(g, BinderUi.T, mx, my);
        Component tabTip = tabs.hoveredTooltip(mx, my);
        if (tabTip != null) {
            g.m_280557_(f_96547_, tabTip, mx, my);
            return;
        }
        if (f_97732_.mode() == BinderMenu.MODE_DISASSEMBLE && f_96541_.f_91073_ != null) {
            List<ItemStack> preview = f_97732_.disassemblyPreview(f_96541_.f_91073_.m_9598_());
            // Shows at most 14 items, 7 per row, 17 px apart across and 18 down. Item 8 lands in
            // column 1, row 1, at x+65, y+59.
            for (int i = 0; i < preview.size() && i < 14; i++) {
                int x = f_97735_ + 48 + (i % 7) * 17;
                int y = f_97736_ + 41 + (i / 7) * 18;
                g.m_280480_(preview.get(i), x, y);
                g.m_280370_(f_96547_, preview.get(i), x, y);
                if (mx >= x && mx < x + 16 && my >= y && my < y + 16) {
                    g.m_280153_(f_96547_, preview.get(i), mx, my);
                }
            }
        }
        m_280072_(g, mx, my);
    }

    @Override
    public boolean m_6375_(double mx, double my, int button) {
        // The tabs see the click first. If they consume it, the widgets and slots never receive
        // it.
        return tabs.mouseClicked(mx, my, button) || super.m_6375_(mx, my, button);
    }

    @Override
    protected void m_280003_(GuiGraphics g, int mx, int my) {
        boolean craft = f_97732_.mode() == BinderMenu.MODE_CRAFT;
        int status = f_97732_.status();
        // Only OK, OK_WASTED and BOOK_READY count as ok. The header bar is then either full or empty, never
        // partial.
        boolean ok = status == BinderMenu.OK || status == BinderMenu.OK_WASTED || status == BinderMenu.BOOK_READY;

        // Title and status bar in the header.
        g.m_280614_(f_96547_, f_96539_, 14, 7, BinderUi.GOLD, true);
        BinderUi.bar(g, 12, 17, f_97726_ - 24, 3, ok ? 1f : 0f, BinderUi.GOLD);
        g.m_280614_(f_96547_, f_169604_, 12, f_97731_, BinderUi.DIM, false);

        // The translation key is built from the raw status number, for example "...status.7".
        String statusText = Component.m_237115_("gui.bookbinders_almanac.status." + status).getString();

        if (craft) {
            // Not ok shows bad, OK shows good, and OK_WASTED or BOOK_READY show the warning colour.
            int colour = !ok ? BinderUi.BAD : (status == BinderMenu.OK ? BinderUi.GOOD : BinderUi.WARN);
            g.m_280056_(f_96547_, f_96547_.m_92834_(statusText, 150), 14, 70, colour, false);

            g.m_280614_(f_96547_, Component.m_237115_("gui.bookbinders_almanac.slot.material"), 14, 39, BinderUi.DIM, false);
            g.m_280614_(f_96547_, Component.m_237115_("gui.bookbinders_almanac.slot.ink"), 44, 39, BinderUi.DIM, false);
            g.m_280614_(f_96547_, Component.m_237115_("gui.bookbinders_almanac.slot.essence"), 62, 39, BinderUi.DIM, false);
            g.m_280614_(f_96547_, Component.m_237115_("gui.bookbinders_almanac.slot.rune"), 92, 39, BinderUi.DIM, false);
        } else {
            g.m_280614_(f_96547_, Component.m_237115_("gui.bookbinders_almanac.slot.book"), 14, 39, BinderUi.DIM, false);
            int colour = status == BinderMenu.BOOK_READY ? BinderUi.GOOD : BinderUi.BAD;
            g.m_280056_(f_96547_, f_96547_.m_92834_(statusText, 106), 62, 27, colour, false);
        }
    }
}
