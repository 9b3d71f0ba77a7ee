// Stand-in for top.theillusivec4.curios.api.SlotResult (host API not served here).
package top.theillusivec4.curios.api;

import net.minecraft.world.item.ItemStack;

public record SlotResult(SlotContext slotContext, ItemStack stack) {
}
