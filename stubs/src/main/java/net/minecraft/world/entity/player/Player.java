// Stand-in for net.minecraft.world.entity.player.Player (host API not served here).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu f_36096_;
    private int nextMenuId;
    private final List<Component> messages = new ArrayList<>();

    public Player(Level level) { super(level); }

    public Inventory m_150109_() { return inventory; }

    @Override public ItemStack m_21205_() { return inventory.m_36056_(); }
    @Override protected void setMainHand(ItemStack stack) { inventory.m_6836_(inventory.f_35977_, stack); }

    public ItemEntity m_36176_(ItemStack stack, boolean randomly) {
        ItemEntity e = new ItemEntity(m_9236_(), m_20183_(), stack);
        m_9236_().m_7967_(e);
        return e;
    }

    /** Opens the provider's menu; it becomes the player's open container. */
    public OptionalInt m_5893_(MenuProvider provider) {
        // Any Player opens it here; the game's base Player returns empty and only ServerPlayer
        // opens.
        if (provider == null) return OptionalInt.empty();
        // Ids keep counting up; the game wraps them from 100 back to 1.
        f_36096_ = provider.m_7208_(++nextMenuId, inventory, this);
        return OptionalInt.of(nextMenuId);
    }

    public void m_213846_(Component message) { messages.add(message); }

    /** Chat messages this player has received. */
    public List<Component> messages() { return messages; }
}
