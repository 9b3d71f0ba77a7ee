// Stand-in for net.minecraft.client.gui.screens.inventory.AbstractContainerScreen (host API not
// served here): a screen over a menu; a click on a slot goes to the game mode as the real one does.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;
    protected final Component f_169604_;
    protected int f_97726_ = 176, f_97727_ = 166;
    protected int f_97728_ = 8, f_97729_ = 6, f_97730_ = 8, f_97731_ = f_97727_ - 94;
    protected int f_97735_, f_97736_;
    private final Inventory inventory;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.inventory = inventory;
        this.f_169604_ = Component.m_237115_("container.inventory");
    }

    public T m_6262_() { return f_97732_; }

    @Override protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    /**
     * Runs the hook every tick with no checks; the game's screen first checks that the player is
     * alive and closes the menu otherwise.
     */
    @Override public final void m_86600_() { m_181908_(); }

    protected void m_181908_() {}

    protected abstract void m_7286_(GuiGraphics g, float partial, int mx, int my);

    protected void m_280003_(GuiGraphics g, int mx, int my) {}

    @Override public void m_88315_(GuiGraphics g, int mx, int my, float partial) {
        m_7286_(g, partial, mx, my);
        super.m_88315_(g, mx, my, partial);
        for (Slot slot : f_97732_.f_38839_)
            if (slot.m_6659_() && slot.m_6657_()) g.m_280480_(slot.m_7993_(), f_97735_ + slot.f_40220_, f_97736_ + slot.f_40221_);
        m_280003_(g, mx, my);
    }

    protected void m_280072_(GuiGraphics g, int mx, int my) {
        Slot slot = slotAt(mx, my);
        if (slot != null && slot.m_6657_()) g.m_280153_(f_96547_, slot.m_7993_(), mx, my);
    }

    /**
     * A click that hits no slot sends nothing here; the game's screen also drops a carried stack
     * when the click lands outside the window, and it handles drags.
     */
    @Override public boolean m_6375_(double mx, double my, int button) {
        if (super.m_6375_(mx, my, button)) return true;
        Slot slot = slotAt(mx, my);
        if (slot == null) return false;
        f_96541_.f_91072_.m_171799_(f_97732_.f_38840_, f_97732_.f_38839_.indexOf(slot), button,
                Screen.m_96638_() ? ClickType.QUICK_MOVE : ClickType.PICKUP, inventory.f_35978_);
        return true;
    }

    private Slot slotAt(double mx, double my) {
        for (Slot slot : f_97732_.f_38839_) {
            int x = f_97735_ + slot.f_40220_, y = f_97736_ + slot.f_40221_;
            if (slot.m_6659_() && mx >= x - 1 && mx < x + 17 && my >= y - 1 && my < y + 17) return slot;
        }
        return null;
    }

    @Override public boolean m_7043_() { return false; }
}
