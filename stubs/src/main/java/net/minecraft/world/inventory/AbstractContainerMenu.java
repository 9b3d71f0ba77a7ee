// Stand-in for net.minecraft.world.inventory.AbstractContainerMenu (host API not served here).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/** A menu: slots that really hold and move stacks, data slots, and the carried stack. */
public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;
    private final MenuType<?> menuType;
    private final List<DataSlot> dataSlots = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() { return menuType; }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected DataSlot m_38895_(DataSlot slot) { dataSlots.add(slot); return slot; }

    public Slot m_38853_(int index) { return f_38839_.get(index); }

    public ItemStack m_142621_() { return carried; }
    public void m_142503_(ItemStack stack) { carried = stack; }

    /**
     * Does nothing here; the game sends changed slots and data slots to its listeners.
     */
    public void m_38946_() {}
    public void m_6199_(Container container) {}
    public boolean m_6366_(Player player, int id) { return false; }
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);

    /**
     * The game does this only for a server player and drops the stack for a dead or gone one; this
     * stub always puts it in the inventory.
     */
    public void m_6877_(Player player) {
        if (!carried.m_41619_()) {
            player.m_150109_().m_150079_(carried);
            carried = ItemStack.f_41583_;
        }
    }

    /**
     * Only the block is checked; the game also requires the player within eight blocks.
     */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block), true);
    }

    protected void m_150411_(Player player, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) player.m_150109_().m_150079_(container.m_8016_(i));
    }

    /** Moves stack into slots [start, end), merging first; true if anything moved. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.m_41753_()) {
            for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
                ItemStack in = slot.m_7993_();
                if (!in.m_41619_() && ItemStack.m_150942_(stack, in)) {
                    int room = slot.m_5866_(in) - in.m_41613_();
                    int n = Math.min(room, stack.m_41613_());
                    if (n > 0) {
                        in.m_41769_(n);
                        stack.m_41774_(n);
                        slot.m_6654_();
                        moved = true;
                    }
                }
            }
        }
        // This keeps filling further empty slots, while the game stops after the first empty slot
        // it fills.
        for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                int n = Math.min(slot.m_5866_(stack), stack.m_41613_());
                slot.m_5852_(stack.m_41620_(n));
                moved = true;
            }
        }
        return moved;
    }

    /** A click on a slot: PICKUP takes, places or swaps with the carried stack; QUICK_MOVE shift-clicks. */
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        // Outside clicks and every type but PICKUP and QUICK_MOVE do nothing here, unlike the
        // game.
        if (slotId < 0 || slotId >= f_38839_.size()) return;
        Slot slot = f_38839_.get(slotId);
        if (type == ClickType.QUICK_MOVE) {
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved)) moved = m_7648_(player, slotId);
            return;
        }
        if (type != ClickType.PICKUP) return;
        ItemStack in = slot.m_7993_();
        if (carried.m_41619_()) {
            if (in.m_41619_() || !slot.m_8010_(player)) return;
            int n = button == 0 ? in.m_41613_() : (in.m_41613_() + 1) / 2;
            ItemStack taken = slot.m_6201_(n);
            carried = taken;
            slot.m_142406_(player, taken);
        } else if (slot.m_5857_(carried)) {
            if (in.m_41619_()) {
                int n = Math.min(button == 0 ? carried.m_41613_() : 1, slot.m_5866_(carried));
                slot.m_5852_(carried.m_41620_(n));
            } else if (ItemStack.m_150942_(in, carried)) {
                int n = Math.min(button == 0 ? carried.m_41613_() : 1, slot.m_5866_(in) - in.m_41613_());
                if (n > 0) { in.m_41769_(n); carried.m_41774_(n); slot.m_6654_(); }
            } else {
                slot.m_5852_(carried);
                carried = in;
            }
        } else if (!in.m_41619_() && ItemStack.m_150942_(in, carried) && slot.m_8010_(player)) {
            int n = Math.min(in.m_41613_(), carried.m_41741_() - carried.m_41613_());
            if (n > 0) {
                ItemStack taken = slot.m_6201_(n);
                carried.m_41769_(taken.m_41613_());
                slot.m_142406_(player, taken);
            }
        }
    }
}
