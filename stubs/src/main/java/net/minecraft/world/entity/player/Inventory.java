// Stand-in for net.minecraft.world.entity.player.Inventory (host API not served here).
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

/** The player's 36 slots, hotbar first. */
public class Inventory extends SimpleContainer {
    public final Player f_35978_;
    public int f_35977_;

    public Inventory(Player player) { super(36); this.f_35978_ = player; }

    public ItemStack m_36056_() { return m_8020_(f_35977_); }

    /** Adds as much as fits, merging first; returns whether all of it went in. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
            ItemStack in = m_8020_(i);
            if (!in.m_41619_() && ItemStack.m_150942_(in, stack)) {
                int n = Math.min(in.m_41741_() - in.m_41613_(), stack.m_41613_());
                in.m_41769_(n);
                stack.m_41774_(n);
            }
        }
        for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
            if (m_8020_(i).m_41619_()) {
                m_6836_(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }

    /** Adds the stack and drops what does not fit. */
    public void m_150079_(ItemStack stack) {
        if (stack.m_41619_()) return;
        if (!m_36054_(stack)) f_35978_.m_36176_(stack, false);
    }
}
