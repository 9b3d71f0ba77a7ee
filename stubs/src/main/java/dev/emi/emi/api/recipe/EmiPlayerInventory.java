// Stand-in for dev.emi.emi.api.recipe.EmiPlayerInventory (EMI, host API not served here).
package dev.emi.emi.api.recipe;

import java.util.ArrayList;
import java.util.List;

import dev.emi.emi.api.stack.EmiStack;
import net.minecraft.world.entity.player.Player;

/** The stacks a player holds, which EMI checks recipes against. */
public record EmiPlayerInventory(List<EmiStack> stacks) {
    public static EmiPlayerInventory of(Player player) {
        List<EmiStack> out = new ArrayList<>();
        for (int i = 0; i < player.m_150109_().m_6643_(); i++)
            if (!player.m_150109_().m_8020_(i).m_41619_()) out.add(EmiStack.of(player.m_150109_().m_8020_(i)));
        return new EmiPlayerInventory(out);
    }
}
