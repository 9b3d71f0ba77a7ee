// Stand-in for io.redspace.ironsspellbooks.api.spells.ISpellContainer (host API not served here).
package io.redspace.ironsspellbooks.api.spells;

import java.util.ArrayList;
import java.util.List;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** The spells held by a book or scroll, kept in the stack's tag under "ISB_Spells". */
public interface ISpellContainer {
    String TAG = "ISB_Spells";

    int getMaxSpellCount();

    List<SpellSlot> getActiveSpells();

    ISpellContainerMutable mutableCopy();

    /**
     * In this stub the spellWheel and mustEquip arguments are ignored and only maxSpells is kept,
     * whereas the library's spell container stores both flags.
     */
    static ISpellContainer create(int maxSpells, boolean spellWheel, boolean mustEquip) {
        return new ISpellContainerMutable.Container(maxSpells, new ArrayList<>());
    }

    static ISpellContainer createScrollContainer(AbstractSpell spell, int level, ItemStack scroll) {
        ISpellContainerMutable c = create(1, false, false).mutableCopy();
        c.addSpell(spell, level, true);
        return c.toImmutable();
    }

    static boolean isSpellContainer(ItemStack stack) {
        return stack != null && stack.m_41782_() && stack.m_41783_().m_128441_(TAG);
    }

    static void set(ItemStack stack, ISpellContainer container) {
        CompoundTag out = new CompoundTag();
        out.m_128405_("maxSpells", container.getMaxSpellCount());
        ListTag list = new ListTag();
        for (SpellSlot slot : container.getActiveSpells()) {
            CompoundTag s = new CompoundTag();
            s.m_128359_("id", slot.getSpell().getSpellId());
            s.m_128405_("index", slot.index());
            s.m_128405_("level", slot.getLevel());
            s.m_128379_("locked", slot.isLocked());
            list.add(s);
        }
        out.m_128365_("data", list);
        stack.m_41784_().m_128365_(TAG, out);
    }

    /** The stack's container, or null when it has none. */
    static ISpellContainer get(ItemStack stack) {
        if (!isSpellContainer(stack))
            return null;
        CompoundTag in = stack.m_41783_().m_128469_(TAG);
        List<SpellSlot> slots = new ArrayList<>();
        ListTag list = in.m_128437_("data", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag s = list.m_128728_(i);
            slots.add(new SpellSlot(SpellRegistry.getSpell(new ResourceLocation(s.m_128461_("id"))),
                    s.m_128451_("index"), s.m_128451_("level"), s.m_128471_("locked")));
        }
        return new ISpellContainerMutable.Container(in.m_128451_("maxSpells"), slots);
    }
}
