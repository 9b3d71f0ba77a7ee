/*
 * Registers the mod's pages with the EMI recipe viewer: five categories, their workstations, three
 * fixed info pages, and pages built from the client's registries. register first sets how part and
 * book stacks compare and adds the fixed content, then reads the client level's registries and
 * turns each view from Views into a page. The page builders return Page objects, which keep their
 * slots and outputs and draw themselves through a stored layout lambda. Bind pages also carry
 * their BindRecipe, which BindHandler uses to move materials into an open binder menu. The unbind
 * list is built once and passed again to Views.assemblies.
 */
package com.lanrito.bookbinder.integration.emi;

import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.PartItem;
import com.lanrito.bookbinder.PartRef;
import com.lanrito.bookbinder.Parts;
import com.lanrito.bookbinder.port.Components;
import com.lanrito.bookbinder.core.PartDef;
import com.lanrito.bookbinder.integration.view.AssemblyExample;
import com.lanrito.bookbinder.integration.view.BindFill;
import com.lanrito.bookbinder.integration.view.BindRecipe;
import com.lanrito.bookbinder.integration.view.BindView;
import com.lanrito.bookbinder.integration.view.DropView;
import com.lanrito.bookbinder.integration.view.SetView;
import com.lanrito.bookbinder.integration.view.TanView;
import com.lanrito.bookbinder.integration.view.UnbindView;
import com.lanrito.bookbinder.integration.view.ViewText;
import com.lanrito.bookbinder.integration.view.Views;
import com.lanrito.bookbinder.menu.BinderMenu;
import com.lanrito.bookbinder.menu.Materials;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiInfoRecipe;
import dev.emi.emi.api.recipe.EmiPlayerInventory;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.handler.EmiCraftContext;
import dev.emi.emi.api.recipe.handler.EmiRecipeHandler;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.Comparison;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * EMI display of the binding, unbinding, tanning, set and assembly pages, the drop list and
 * the info pages, with a BindHandler that fills the open binder menu from a bind page.
 */
@EmiEntrypoint
public class BookbinderEmi implements EmiPlugin {

    /**
     * Every id in this plugin goes through here, so categories, info pages and generated pages
     * share one namespace.
     */
    private static ResourceLocation id(String path) {
        return new ResourceLocation("bookbinders_almanac", path);
    }

    public static final EmiRecipeCategory BINDING =
            new EmiRecipeCategory(id("binding"), EmiStack.of(new ItemStack(ModRegistries.BINDER_ITEM.get())));
    public static final EmiRecipeCategory UNBINDING =
            new EmiRecipeCategory(id("unbinding"), EmiStack.of(new ItemStack(ModRegistries.MODULAR_BOOK.get())));
    public static final EmiRecipeCategory TANNING =
            new EmiRecipeCategory(id("tanning"), EmiStack.of(new ItemStack(ModRegistries.TANNING_RACK_ITEM.get())));
    /**
     * SETS uses the same icon stack as UNBINDING; only their ids tell them apart.
     */
    public static final EmiRecipeCategory SETS =
            new EmiRecipeCategory(id("sets"), EmiStack.of(new ItemStack(ModRegistries.MODULAR_BOOK.get())));
    public static final EmiRecipeCategory ASSEMBLY =
            new EmiRecipeCategory(id("assembly"), EmiStack.of(new ItemStack(Items.f_41960_)));

    /** Comparison key for part stacks; books compare by their full data. */
    private record PartKey(ResourceLocation id, int ink, boolean tanned, Optional<ResourceLocation> spell, int spellLevel) {}

    @Override
    public void register(EmiRegistry registry) {
        // Part stacks count as equal in EMI when id, ink, tanned flag, spell and spell level
        // match. Other components on the stack are ignored. A stack with no PART_REF yields a null
        // key.
        registry.setDefaultComparison(ModRegistries.PART.get(), Comparison.compareData(stack -> {
            PartRef ref = Components.get(stack.getItemStack(), ModRegistries.PART_REF.get());
            return ref == null ? null : new PartKey(ref.id(), ref.ink(), ref.tanned(), ref.spell(), ref.spellLevel());
        }));
        // Books compare by the equality of their whole BookData value.
        registry.setDefaultComparison(ModRegistries.MODULAR_BOOK.get(),
                Comparison.compareData(stack -> Components.get(stack.getItemStack(), ModRegistries.BOOK_DATA.get())));

        // The categories are added before the workstations and recipes that refer to them.
        for (EmiRecipeCategory category : List.of(BINDING, UNBINDING, TANNING, SETS, ASSEMBLY)) {
            registry.addCategory(category);
        }
        registry.addWorkstation(BINDING, EmiStack.of(new ItemStack(ModRegistries.BINDER_ITEM.get())));
        // The handler is tied to the binder menu type, and supportsRecipe narrows it to pages that
        // carry a BindRecipe.
        registry.addRecipeHandler(ModRegistries.BINDER_MENU.get(), new BindHandler());
        registry.addWorkstation(UNBINDING, EmiStack.of(new ItemStack(ModRegistries.BINDER_ITEM.get())));
        registry.addWorkstation(TANNING, EmiStack.of(new ItemStack(ModRegistries.TANNING_RACK_ITEM.get())));
        registry.addWorkstation(ASSEMBLY, EmiStack.of(new ItemStack(Items.f_41960_)));

        // These info pages are added before the level check, so they are registered even when no
        // level is loaded.
        registry.addRecipe(info(new ItemStack(ModRegistries.BINDER_ITEM.get()),
                "jei.bookbinders_almanac.binding_table", "/info/binding_table"));
        registry.addRecipe(info(new ItemStack(ModRegistries.TANNING_RACK_ITEM.get()),
                "jei.bookbinders_almanac.tanning_rack", "/info/tanning_rack"));
        registry.addRecipe(info(new ItemStack(ModRegistries.MODULAR_BOOK.get()),
                "jei.bookbinders_almanac.book", "/info/book"));

        // The data-driven pages need the registries of a loaded client level. With no level,
        // register ends here and only the fixed content exists.
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null) {
            return;
        }
        RegistryAccess reg = level.m_9598_();

        for (BindRecipe bind : Views.bindRecipes(reg)) {
            registry.addRecipe(bindPage(bind));
        }
        // The unbind views are kept in a list because the assembly examples below are built from
        // them as well.
        List<UnbindView> unbinds = Views.unbinds(reg);
        // The running index keeps unbind page ids distinct when several views share an input item.
        // The index counts across all unbind pages, so the third page gets "/2" whatever its item.
        int n = 0;
        for (UnbindView unbind : unbinds) {
            registry.addRecipe(unbindPage(unbind, n++));
        }
        for (TanView tan : Views.tans(reg)) {
            registry.addRecipe(tanPage(tan));
        }
        for (SetView set : Views.sets(reg)) {
            registry.addRecipe(setPage(set, reg));
        }
        // The counter is reset so the assembly pages are numbered /assembly/0, /assembly/1 and so
        // on.
        n = 0;
        for (AssemblyExample ex : Views.assemblies(reg, unbinds)) {
            registry.addRecipe(assemblyPage(ex, n++));
        }
        // Drop page ids use only the item's path, not its namespace.
        for (DropView drop : Views.drops()) {
            registry.addRecipe(new EmiInfoRecipe(List.of(EmiStack.of(drop.item())), ViewText.dropLines(drop),
                    id("/drops/" + BuiltInRegistries.f_257033_.m_7981_(drop.item().m_41720_()).m_135815_())));
        }
    }

    private static EmiInfoRecipe info(ItemStack item, String key, String path) {
        return new EmiInfoRecipe(List.of(EmiStack.of(item)), List.of(Component.m_237115_(key)), id(path));
    }

    /**
     * Builds one ingredient whose alternatives are all the given stacks, shown as a single cycling
     * slot.
     */
    private static EmiIngredient any(List<ItemStack> stacks) {
        return EmiIngredient.of(stacks.stream().map(EmiStack::of).toList());
    }

    private static List<EmiStack> stacks(List<ItemStack> stacks) {
        return stacks.stream().map(EmiStack::of).toList();
    }

    /**
     * Splits text at a pixel width using the client font. The number of lines returned sets page
     * heights below.
     */
    private static List<FormattedCharSequence> wrap(Component text, int width) {
        return Minecraft.m_91087_().f_91062_.m_92923_(text, width);
    }

    /**
     * Builds a path that nests the entry's namespace and path under the kind. For example, kind
     * "binding", entry "ns:leather" and suffix "/raw" give the path "/binding/ns/leather/raw" in
     * this mod's namespace.
     */
    private static ResourceLocation pageId(String kind, ResourceLocation entry, String suffix) {
        return id("/" + kind + "/" + entry.m_135827_() + "/" + entry.m_135815_() + suffix);
    }

    /**
     * Every step adds one ink, one essence and one result at the same index. The ink, essence and
     * result slots therefore each cycle through all steps.
     */
    private static EmiRecipe bindPage(BindRecipe recipe) {
        BindView view = recipe.view();
        List<BindView.Step> steps = recipe.steps();
        List<ItemStack> inks = new ArrayList<>();
        List<ItemStack> essences = new ArrayList<>();
        List<ItemStack> results = new ArrayList<>();
        for (BindView.Step step : steps) {
            inks.add(Materials.ink(step.ink()));
            essences.add(Materials.essence(step.essence()));
            results.add(step.result());
        }
        EmiIngredient material = any(recipe.materials());
        EmiIngredient ink = any(inks);
        EmiIngredient essence = any(essences);
        // A rune slot appears only when the view needs one. The inputs stay in slot order:
        // material, ink, essence, then the rune if any.
        EmiIngredient rune = view.needsRune() ? any(Materials.runes()) : null;
        List<EmiIngredient> inputs = new ArrayList<>(List.of(material, ink, essence));
        if (rune != null) {
            inputs.add(rune);
        }
        EmiIngredient out = any(results);

        PartDef def = view.def();
        MutableComponent type = Component.m_237115_("gui.bookbinders_almanac.type." + def.type().name().toLowerCase());
        // maxRarity indexes both RARITY_NAMES and RARITY_COLORS, so it must be a valid index in
        // each array.
        MutableComponent maxRarity = Component.m_237115_("rarity.bookbinders_almanac." + PartItem.RARITY_NAMES[def.maxRarity()])
                .m_130940_(PartItem.RARITY_COLORS[def.maxRarity()]);
        List<Component> notes = new ArrayList<>();
        // The raw note takes precedence. The tanned note is shown only for a non-raw recipe whose
        // part also has a raw variant.
        if (recipe.raw()) {
            notes.add(Component.m_237115_("jei.bookbinders_almanac.bind.raw"));
        } else if (view.hasRawVariant()) {
            notes.add(Component.m_237115_("jei.bookbinders_almanac.bind.tanned"));
        }
        // A single wasted step is enough to add this note. Here the rarity name is passed without
        // its colour.
        if (steps.stream().anyMatch(BindView.Step::wasted)) {
            notes.add(Component.m_237110_("jei.bookbinders_almanac.bind.wasted",
                    Component.m_237115_("rarity.bookbinders_almanac." + PartItem.RARITY_NAMES[def.maxRarity()])));
        }

        Component header = Component.m_237110_("jei.bookbinders_almanac.bind.header", type, maxRarity);
        List<FormattedCharSequence> lines = new ArrayList<>();
        for (Component note : notes) {
            // Notes wrap at 146 pixels, so a line starting at x=2 stays inside the 150-pixel page.
            lines.addAll(wrap(note, 146));
        }
        // The height grows by 10 for each note line, matching the text loop that starts at y=40.
        // For example, three lines give 42 + 30 = 72. The raw form adds "/raw" to the id, so raw
        // and tanned pages of one part do not collide.
        Page page = new Page(BINDING, pageId("binding", view.id(), recipe.raw() ? "/raw" : ""),
                inputs, List.of(), stacks(results), 150, 42 + 10 * lines.size(), (w, p) -> {
            w.addText(header.m_7532_(), 2, 2, 0xFF404040, false);
            w.addSlot(material, 4, 17);
            w.addSlot(ink, 26, 17);
            w.addSlot(essence, 48, 17);
            if (rune != null) {
                w.addSlot(rune, 70, 17).appendTooltip(Component.m_237115_("jei.bookbinders_almanac.bind.rune_tip")
                        .m_130940_(ChatFormatting.GRAY));
            }
            w.addTexture(EmiTexture.EMPTY_ARROW, 92, 18);
            // recipeContext ties the output slot to this page, so EMI treats it as this recipe's
            // result.
            w.addSlot(out, 122, 17).recipeContext(p);
            int y = 40;
            for (FormattedCharSequence line : lines) {
                w.addText(line, 2, y, 0xFF8A2A1A, false);
                y += 10;
            }
        });
        // Setting bind after construction is what makes BindHandler accept this page. All other
        // page kinds leave it null.
        page.bind = recipe;
        return page;
    }

    private static EmiRecipe unbindPage(UnbindView view, int index) {
        // The note text depends on whether the listed outputs are exact or an estimate.
        List<FormattedCharSequence> note = wrap(Component.m_237115_(
                view.exact() ? "jei.bookbinders_almanac.unbind.exact" : "jei.bookbinders_almanac.unbind.estimate"), 160);
        List<EmiStack> outputs = stacks(view.outputs());
        ResourceLocation inputKey = BuiltInRegistries.f_257033_.m_7981_(view.input().m_41720_());
        return new Page(UNBINDING, pageId("unbinding", inputKey, "/" + index),
                List.of(EmiStack.of(view.input())), List.of(), outputs, 166, 82, (w, page) -> {
            int y = 2;
            for (FormattedCharSequence line : note) {
                w.addText(line, 2, y, 0xFF404040, false);
                y += 10;
            }
            w.addSlot(EmiStack.of(view.input()), 4, 40);
            w.addTexture(EmiTexture.EMPTY_ARROW, 27, 41);
            // Outputs fill a grid six wide with at most three rows, so only the first 18 are
            // drawn. For example, i=7 lands in column 1, row 1, at (74, 42). Outputs past 18 stay
            // in getOutputs but get no slot.
            for (int i = 0; i < outputs.size() && i < 18; i++) {
                w.addSlot(outputs.get(i), 56 + (i % 6) * 18, 24 + (i / 6) * 18);
            }
        });
    }

    private static EmiRecipe tanPage(TanView view) {
        EmiIngredient raw = any(view.raw());
        EmiIngredient tanned = any(view.tanned());
        MutableComponent time = Component.m_237110_("jei.bookbinders_almanac.tan.time", ViewText.seconds(view.ticks()));
        // The id comes from the first raw stack, so view.raw() must not be empty.
        ResourceLocation rawKey = BuiltInRegistries.f_257033_.m_7981_(view.raw().get(0).m_41720_());
        return new Page(TANNING, pageId("tanning", rawKey, ""), List.of(raw), List.of(),
                stacks(view.tanned()), 108, 46, (w, page) -> {
            w.addSlot(raw, 5, 3);
            w.addTexture(EmiTexture.EMPTY_ARROW, 41, 4);
            w.addSlot(tanned, 77, 3).recipeContext(page);
            Font font = Minecraft.m_91087_().f_91062_;
            // The time text is centred on the 108-pixel page. A text 60 pixels wide starts at
            // x=(108-60)/2=24.
            w.addText(time.m_7532_(), (108 - font.m_92852_(time)) / 2, 32, 0xFF404040, false);
        });
    }

    private static EmiRecipe setPage(SetView view, HolderLookup.Provider reg) {
        List<EmiIngredient> inputs = new ArrayList<>();
        for (ResourceLocation id : view.parts()) {
            // The cap of 24 fills three rows of eight slots. Parts without a definition are
            // skipped and do not count toward the cap.
            if (inputs.size() >= 24) {
                break;
            }
            // Each part is shown as a stack at its definition's maximum rarity.
            Parts.definition(id, reg).ifPresent(d -> inputs.add(EmiStack.of(Parts.stack(id, d.maxRarity()))));
        }
        Component title = ViewText.setTitle(view);
        Component two = ViewText.setLine(2, view, view.two());
        Component three = ViewText.setLine(3, view, view.three());
        List<FormattedCharSequence> via = view.viaRune() ? wrap(
                Component.m_237115_("jei.bookbinders_almanac.sets.via_rune"), 156) : List.of();
        // The colon in the set key becomes a slash so the key can serve as an id path, under a
        // folder named after the set kind.
        ResourceLocation pageId = id("/sets/" + view.kind().name().toLowerCase() + "/" + view.key().replace(':', '/'));
        return new Page(SETS, pageId, inputs, List.of(), List.of(),
                160, 126, (w, page) -> {
            w.addText(title.m_7532_(), 2, 2, 0xFF404040, false);
            for (int i = 0; i < inputs.size(); i++) {
                w.addSlot(inputs.get(i), 4 + (i % 8) * 18, 14 + (i / 8) * 18);
            }
            // The set lines start at y=72, just below the third slot row, which begins at
            // y=14+2*18=50 and is 18 pixels tall.
            int y = 72;
            w.addText(two.m_7532_(), 2, y, 0xFF1E5A1E, false);
            w.addText(three.m_7532_(), 2, y + 10, 0xFF1E5A1E, false);
            y += 22;
            for (FormattedCharSequence line : via) {
                w.addText(line, 2, y, 0xFF6B4E2E, false);
                y += 9;
            }
        });
    }

    /**
     * Whether the example is generic picks both the title and the extra note.
     */
    private static EmiRecipe assemblyPage(AssemblyExample ex, int index) {
        EmiIngredient cover = any(ex.cover());
        EmiIngredient pages = any(ex.pages());
        EmiIngredient binding = any(ex.binding());
        EmiIngredient clasp = any(ex.clasp());
        EmiIngredient out = any(ex.results());
        MutableComponent title = Component.m_237115_(ex.generic()
                ? "jei.bookbinders_almanac.assembly.any" : "jei.bookbinders_almanac.assembly.example");
        List<FormattedCharSequence> note = ex.generic()
                ? wrap(Component.m_237115_("jei.bookbinders_almanac.assembly.generic_note"), 128) : List.of();
        // Each assembly page is identified only by its index in the examples list. Inputs follow
        // slot order: cover, pages, binding, clasp.
        return new Page(ASSEMBLY, id("/assembly/" + index),
                List.of(cover, pages, binding, clasp), List.of(),
                stacks(ex.results()), 132, 76, (w, page) -> {
            w.addText(title.m_7532_(), 2, 2, 0xFF404040, false);
            w.addSlot(cover, 5, 13).appendTooltip(Component.m_237115_("gui.bookbinders_almanac.type.cover").m_130940_(ChatFormatting.GOLD));
            w.addSlot(pages, 23, 13).appendTooltip(Component.m_237115_("gui.bookbinders_almanac.type.pages").m_130940_(ChatFormatting.GOLD));
            w.addSlot(binding, 5, 31).appendTooltip(Component.m_237115_("gui.bookbinders_almanac.type.binding").m_130940_(ChatFormatting.GOLD));
            // Two tooltip lines are appended to the clasp slot: its part type and the optional
            // marker.
            w.addSlot(clasp, 23, 31)
                    .appendTooltip(Component.m_237115_("gui.bookbinders_almanac.type.clasp").m_130940_(ChatFormatting.GOLD))
                    .appendTooltip(Component.m_237115_("jei.bookbinders_almanac.assembly.optional").m_130940_(ChatFormatting.GRAY));
            w.addTexture(EmiTexture.EMPTY_ARROW, 56, 23);
            w.addSlot(out, 96, 22).recipeContext(page);
            int y = 52;
            for (FormattedCharSequence line : note) {
                w.addText(line, 2, y, 0xFF6B4E2E, false);
                y += 9;
            }
        });
    }

    /**
     * Click-to-fill: moves the materials a bind page needs from the player's inventory into the
     * open binder menu.
     */
    static final class BindHandler implements EmiRecipeHandler<BinderMenu> {
        @Override
        public EmiPlayerInventory getInventory(AbstractContainerScreen<BinderMenu> screen) {
            // The player's own inventory is reported, not the menu's slots.
            return EmiPlayerInventory.of(Minecraft.m_91087_().f_91074_);
        }

        @Override
        public boolean supportsRecipe(EmiRecipe recipe) {
            return recipe instanceof Page page && page.bind != null;
        }

        @Override
        public boolean alwaysDisplaySupport(EmiRecipe recipe) {
            // Returning true here keeps the fill control visible even when canCraft is false.
            return true;
        }

        @Override
        public boolean canCraft(EmiRecipe recipe, EmiCraftContext<BinderMenu> context) {
            // Filling is allowed only when the menu is in craft mode, nothing is held on the cursor,
            // and BindFill.affordableInk is not negative.
            BinderMenu menu = context.getScreenHandler();
            return recipe instanceof Page page && page.bind != null
                    && menu.mode() == BinderMenu.MODE_CRAFT && menu.m_142621_().m_41619_()
                    && BindFill.affordableInk(menu, page.bind) >= 0;
        }

        @Override
        public boolean craft(EmiRecipe recipe, EmiCraftContext<BinderMenu> context) {
            // The conditions are checked again, since the menu may have changed since the button
            // was shown.
            if (!canCraft(recipe, context)) {
                return false;
            }
            BinderMenu menu = context.getScreenHandler();
            BindRecipe bind = ((Page) recipe).bind;
            // The list of needs is sized from the affordable ink and built with an empty stack.
            // BindFill.move then moves those items from the player into the menu.
            BindFill.move(menu, bind, BindFill.needs(bind, BindFill.affordableInk(menu, bind), ItemStack.f_41583_),
                    Minecraft.m_91087_().f_91074_);
            // Switches back to the binder screen that the fill was requested from.
            Minecraft.m_91087_().m_91152_(context.getScreen());
            return true;
        }
    }

    /** A display-only page; the bind pages additionally carry their recipe for the handler. */
    static final class Page implements EmiRecipe {
        private final EmiRecipeCategory category;
        private final ResourceLocation id;
        private final List<EmiIngredient> inputs;
        private final List<EmiIngredient> catalysts;
        private final List<EmiStack> outputs;
        private final int width;
        private final int height;
        /**
         * Draws the page's widgets. It receives this page as its second argument, so layouts can
         * call recipeContext on it.
         */
        private final BiConsumer<WidgetHolder, EmiRecipe> ui;
        /**
         * Left non-final and package-visible so bindPage can set it after construction. It is null
         * on every page other than a bind page.
         */
        BindRecipe bind;

        Page(EmiRecipeCategory category, ResourceLocation id, List<? extends EmiIngredient> inputs,
             List<? extends EmiIngredient> catalysts, List<EmiStack> outputs,
             int width, int height, BiConsumer<WidgetHolder, EmiRecipe> ui) {
            this.category = category;
            this.id = id;
            // List.copyOf makes unmodifiable copies and rejects null elements, so the builders
            // must never pass a null ingredient. This is why bindPage adds the rune only when it
            // is non-null.
            this.inputs = List.copyOf(inputs);
            this.catalysts = List.copyOf(catalysts);
            this.outputs = List.copyOf(outputs);
            this.width = width;
            this.height = height;
            this.ui = ui;
        }

        @Override
        public EmiRecipeCategory getCategory() {
            return category;
        }

        @Override
        public ResourceLocation getId() {
            return id;
        }

        @Override
        public List<EmiIngredient> getInputs() {
            return inputs;
        }

        @Override
        public List<EmiIngredient> getCatalysts() {
            return catalysts;
        }

        @Override
        public List<EmiStack> getOutputs() {
            return outputs;
        }

        @Override
        public int getDisplayWidth() {
            return width;
        }

        @Override
        public int getDisplayHeight() {
            return height;
        }

        @Override
        public void addWidgets(WidgetHolder widgets) {
            // Passing this as the recipe lets the stored layout attach its output slot to this
            // page.
            ui.accept(widgets, this);
        }
    }
}
