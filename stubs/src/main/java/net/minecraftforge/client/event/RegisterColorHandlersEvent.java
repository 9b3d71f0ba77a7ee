// Stand-in for net.minecraftforge.client.event.RegisterColorHandlersEvent (Forge, host API not served here).
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class RegisterColorHandlersEvent extends Event {
    /** The tint function of each item. */
    public static class Item extends RegisterColorHandlersEvent {
        public final Map<net.minecraft.world.item.Item, ItemColor> colors = new HashMap<>();

        public void register(ItemColor color, ItemLike... items) {
            for (ItemLike item : items) colors.put(item.m_5456_(), color);
        }
    }
}
