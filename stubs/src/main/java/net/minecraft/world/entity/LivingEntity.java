// Stand-in for net.minecraft.world.entity.LivingEntity (host API not served here).
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private ItemStack mainHand = ItemStack.f_41583_;
    private ItemStack offHand = ItemStack.f_41583_;

    public LivingEntity(Level level) { super(level); }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : offHand; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) setMainHand(stack); else offHand = stack; }
    public ItemStack m_21205_() { return mainHand; }
    protected void setMainHand(ItemStack stack) { mainHand = stack; }
}
