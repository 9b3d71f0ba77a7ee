/*
 * Runs a binding bench with two modes. In craft mode, every change to the four inputs reruns
 * compute, which checks material, ink, essence and rune in turn and builds a Plan. A copy of the
 * plan's output is placed in the result slot, and a status code explains any failure. Taking the
 * result calls consume, which spends exactly what the plan reserved. The resulting input change
 * then triggers another refresh through the container listener. In disassemble mode only the
 * material slot is used, and button 20 breaks the book down. Type, status and mode are data slots
 * synced to the client, while planning and disassembly run on the server only.
 */
package com.lanrito.bookbinder.menu;

import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.PartRef;
import com.lanrito.bookbinder.Parts;
import com.lanrito.bookbinder.core.PartDef;
import com.lanrito.bookbinder.integration.Integrations;
import com.lanrito.bookbinder.port.Components;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BinderMenu extends AbstractContainerMenu {

    /**
     * These indices match the order in which slots are added in the constructor. Player slots fill
     * menu indices 5 to 40, which is why quick-move uses 41 as the exclusive end.
     */
    public static final int MATERIAL = 0, INK = 1, ESSENCE = 2, RUNE = 3, OUTPUT = 4, FIRST_PLAYER = 5;
    /**
     * Indexed by button ids 0 to 3, and by the value stored in the type data slot.
     */
    public static final PartDef.PartType[] TYPES = {PartDef.PartType.COVER, PartDef.PartType.PAGES,
            PartDef.PartType.BINDING, PartDef.PartType.CLASP};
    /** Material cost by part type, as defined by the bind rules. */
    public static final int[] MATERIAL_COST = BindRules.MATERIAL_COST;

    /**
     * Codes 1 to 6 come from compute in the order it checks the inputs. Codes 8 and 9 are used
     * only in disassemble mode.
     */
    public static final int OK = 0, NO_MATERIAL = 1, WRONG_MATERIAL = 2, TOO_FEW = 3, NO_INK = 4, NO_ESSENCE = 5, NO_RUNE = 6, OK_WASTED = 7, NO_BOOK = 8, BOOK_READY = 9;
    /** Menu modes; button id 10 selects craft, 11 selects disassemble. */
    public static final int MODE_CRAFT = 0, MODE_DISASSEMBLE = 1;

    /**
     * Overrides the change hook so every input edit reaches slotsChanged in this menu and
     * recomputes the plan.
     */
    private final Container inputs = new SimpleContainer(4) {
        @Override public void m_6596_() { super.m_6596_(); BinderMenu.this.m_6199_(this); }
    };
    private final ResultContainer result = new ResultContainer();
    private final ContainerLevelAccess access;
    private final Player player;
    private final DataSlot type = DataSlot.m_39401_();
    private final DataSlot status = DataSlot.m_39401_();
    private final DataSlot mode = DataSlot.m_39401_();

    /** The result and costs of the current bind, recomputed on each refresh. */
    private record Plan(ItemStack out, int material, int essence, boolean rune) {
        static final Plan NONE = new Plan(ItemStack.f_41583_, 0, 0, false);
    }
    /**
     * Kept only on the server. consume trusts that it still describes the output currently shown.
     */
    private Plan plan = Plan.NONE;

    /** Client-side constructor; uses a level access without a level. */
    public BinderMenu(int id, Inventory inv) { this(id, inv, ContainerLevelAccess.f_39287_); }

    public BinderMenu(int id, Inventory inv, ContainerLevelAccess access) {
        super(ModRegistries.BINDER_MENU.get(), id);
        this.access = access;
        this.player = inv.f_35978_;
        m_38897_(new Slot(inputs, MATERIAL, 20, 48) {
            // In craft mode any item may go here. In disassemble mode only books that Disassembly
            // accepts fit.
            @Override public boolean m_5857_(ItemStack s) { return mode.m_6501_() == MODE_CRAFT || Disassembly.canDisassemble(s); } // disassemble mode only takes books that can be taken apart
        });
        for (int i = INK; i <= RUNE; i++) {
            m_38897_(new Slot(inputs, i, 20 + i * 24, 48) {
                // The ink, essence and rune slots are inactive and refuse items outside craft
                // mode.
                @Override public boolean m_6659_() { return mode.m_6501_() == MODE_CRAFT; }
                @Override public boolean m_5857_(ItemStack s) { return mode.m_6501_() == MODE_CRAFT; }
            });
        }
        m_38897_(new Slot(result, 0, 146, 48) {
            @Override public boolean m_6659_() { return mode.m_6501_() == MODE_CRAFT; }
            // Nothing can be placed into the output. Taking from it spends the inputs before the
            // normal take handling runs.
            @Override public boolean m_5857_(ItemStack s) { return false; }
            @Override public void m_142406_(Player p, ItemStack s) { consume(); super.m_142406_(p, s); }
        });
        // Player inventory indices 9 to 35 become menu slots 5 to 31, and hotbar indices 0 to 8
        // become menu slots 32 to 40.
        for (int r = 0; r < 3; r++) for (int c = 0; c < 9; c++)
            m_38897_(new Slot(inv, c + r * 9 + 9, 8 + c * 18, 94 + r * 18));
        for (int c = 0; c < 9; c++) m_38897_(new Slot(inv, c, 8 + c * 18, 152));
        m_38895_(type); // synced to client so the type buttons reflect changes
        m_38895_(status);
        m_38895_(mode);
        status.m_6422_(NO_MATERIAL);
    }

    public int selectedType() { return type.m_6501_(); }

    public int mode() { return mode.m_6501_(); }

    /** Current {@code OK}, a failure code, or {@code BOOK_READY} — drives the hint and which button is lit. */
    public int status() { return status.m_6501_(); }

    @Override
    public boolean m_6366_(Player p, int id) {
        // Button ids: 0 to 3 select a part type, 10 and 11 switch mode, and 20 disassembles.
        if (id == 10 || id == 11) {
            int m = id == 10 ? MODE_CRAFT : MODE_DISASSEMBLE;
            if (mode.m_6501_() != m) {
                // Switching modes returns every input to the player's inventory.
                if (!p.m_9236_().f_46443_) for (int i = 0; i < inputs.m_6643_(); i++) p.m_150109_().m_150079_(inputs.m_8016_(i));
                mode.m_6422_(m);
                refresh();
            }
            return true;
        }
        if (id == 20 && mode.m_6501_() == MODE_DISASSEMBLE) { disassemble(); return true; }
        // Any other id outside 0 to 3 is rejected, including 20 while in craft mode.
        if (id < 0 || id >= TYPES.length) return false;
        type.m_6422_(id);
        refresh();
        return true;
    }

    @Override
    public void m_6199_(Container container) {
        if (container == inputs) refresh();
    }

    /** Breaks the book at {@link #MATERIAL} back into items, clears the slot and gives the items to the player. */
    private void disassemble() {
        if (player.m_9236_().f_46443_) return;
        ItemStack book = inputs.m_8020_(MATERIAL);
        if (!Disassembly.canDisassemble(book)) return;
        // The slot is cleared right after the parts are computed, so the book cannot be broken a
        // second time.
        List<ItemStack> parts = Disassembly.apply(book, player.m_9236_().m_9598_(), player.m_217043_());
        inputs.m_6836_(MATERIAL, ItemStack.f_41583_);
        for (ItemStack part : parts) player.m_150109_().m_150079_(part);
        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11713_, SoundSource.BLOCKS, 1f, 0.8f);
        refresh();
    }

    /** The items the book in the material slot would break into. */
    public List<ItemStack> disassemblyPreview(HolderLookup.Provider registries) {
        return Disassembly.plan(inputs.m_8020_(MATERIAL), registries);
    }

    private void refresh() {
        // Clients receive the result and status through sync, so they skip planning here.
        if (player.m_9236_().f_46443_) return;
        if (mode.m_6501_() == MODE_DISASSEMBLE) { // no crafting preview — output slot stays empty
            result.m_6836_(0, ItemStack.f_41583_);
            status.m_6422_(Disassembly.canDisassemble(inputs.m_8020_(MATERIAL)) ? BOOK_READY : NO_BOOK);
            m_38946_(); return;
        }
        plan = compute(player.m_9236_().m_9598_());
        // A copy is shown, so moving or shrinking the displayed stack leaves plan.out unchanged
        // for consume to read.
        result.m_6836_(0, plan.out.m_41777_());
        m_38946_();
    }

    private Plan compute(HolderLookup.Provider registries) {
        PartDef.PartType t = TYPES[type.m_6501_()];
        ItemStack mat = inputs.m_8020_(MATERIAL);
        if (mat.m_41619_()) return fail(NO_MATERIAL);
        // The first part definition of the selected type that accepts this material wins, so the
        // iteration order of Parts.all settles ties.
        var found = Parts.all(registries).stream().filter(e -> e.getValue().type() == t && Parts.matches(e.getValue(), mat)).findFirst();
        if (found.isEmpty()) return fail(WRONG_MATERIAL);
        ResourceLocation id = found.get().getKey();
        PartDef def = found.get().getValue();
        if (mat.m_41613_() < BindRules.materialCost(t)) return fail(TOO_FEW);
        int inkRarity = Materials.inkRarity(inputs.m_8020_(INK));
        // A negative rarity means the item in the ink slot is not ink.
        if (inkRarity < 0) return fail(NO_INK);
        BindRules.Cost cost = BindRules.cost(def, inkRarity);
        ItemStack ess = inputs.m_8020_(ESSENCE);
        // The essence slot must hold real essence in at least the amount the cost requires.
        if (!Materials.isEssence(ess) || ess.m_41613_() < cost.essence()) return fail(NO_ESSENCE);
        Optional<ResourceLocation> school = Optional.empty();
        // The rune slot is checked only when the cost needs a rune. Otherwise the school stays
        // empty and the rune slot is ignored.
        if (cost.rune() > 0) {
            school = Materials.runeSchool(inputs.m_8020_(RUNE));
            if (school.isEmpty()) return fail(NO_RUNE);
        }
        BindRules.Outcome outcome = BindRules.outcome(def, inkRarity, Components.has(mat, ModRegistries.TANNED.get()));
        // On success the status is set here, while fail sets it for every rejected case. OK_WASTED
        // still produces an output.
        status.m_6422_(outcome.wasted() ? OK_WASTED : OK);
        return new Plan(Parts.stack(id, outcome.rarity(), outcome.tanned(), school), cost.material(), cost.essence(), cost.rune() > 0);
    }

    private Plan fail(int code) {
        status.m_6422_(code);
        return Plan.NONE;
    }

    /** Spend what the plan reserved — runs from the result slot's {@code onTake}, and after a shift-click clears it. */
    private void consume() {
        // Only an output that carries a part reference notifies the integrations.
        PartRef made = Components.get(plan.out, ModRegistries.PART_REF.get());
        if (made != null) Integrations.partCrafted(player, made.id());
        inputs.m_8020_(MATERIAL).m_41774_(plan.material);
        // Ink is always spent one at a time, regardless of the plan.
        inputs.m_8020_(INK).m_41774_(1);
        inputs.m_8020_(ESSENCE).m_41774_(plan.essence);
        if (plan.rune) inputs.m_8020_(RUNE).m_41774_(1);
        // Marking the inputs changed reruns refresh, so the next plan reflects the reduced stacks.
        inputs.m_6596_(); // triggers refresh() via the listener
    }

    @Override
    public ItemStack m_7648_(Player p, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        if (index == OUTPUT) {
            // Shift-clicking the output moves it into player slots 5 to 40; the inputs are spent
            // through consume once the slot has been cleared below.
            if (!m_38903_(stack, FIRST_PLAYER, 41, true)) return ItemStack.f_41583_;
            slot.m_40234_(stack, copy);
        } else if (index < FIRST_PLAYER) {
            if (!m_38903_(stack, FIRST_PLAYER, 41, false)) return ItemStack.f_41583_;
        } else {
            // Items are routed by the first test that matches, in the order ink, essence, rune.
            // Anything else falls back to the material slot, which is also the only target in
            // disassemble mode.
            int target = mode.m_6501_() == MODE_DISASSEMBLE ? MATERIAL
                    : Materials.inkRarity(stack) >= 0 ? INK
                    : Materials.isEssence(stack) ? ESSENCE
                    : Materials.runeSchool(stack).isPresent() ? RUNE : MATERIAL;
            if (!m_38903_(stack, target, target + 1, false)) return ItemStack.f_41583_;
        }
        // An emptied source slot is cleared. Otherwise the slot is marked changed so the remaining
        // count syncs.
        if (stack.m_41619_()) slot.m_269060_(ItemStack.f_41583_); else slot.m_6654_();
        if (index == OUTPUT) consume();
        return copy;
    }

    @Override
    public boolean m_6875_(Player p) {
        return m_38889_(this.access, p, ModRegistries.BINDER_BLOCK.get());
    }

    @Override
    public void m_6877_(Player p) {
        super.m_6877_(p);
        // The client constructor's access has no level, so this callback runs only on the server,
        // where it hands the inputs back to the player.
        this.access.m_39292_((level, pos) -> m_150411_(p, this.inputs));
    }
}
