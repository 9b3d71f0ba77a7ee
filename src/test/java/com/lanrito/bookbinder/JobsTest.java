/*
 * Integration tests that drive the mod through the shared Fixtures.MOD: each test sets up blocks,
 * players, menus, grids or stacks, calls the mod's own methods or posts events, and then checks
 * slots, NBT counters, tooltip lines, rendered text or written files. Config values a test changes
 * are set back to null at the end of that test. Several tests also share the client's player and
 * its open menu. The bench helper builds a menu bound to a player, and roll runs every loaded loot
 * modifier in order on one loot table.
 */
package com.lanrito.bookbinder;

import static com.lanrito.bookbinder.Fixtures.MOD;
import static com.lanrito.bookbinder.Fixtures.part;
import static com.lanrito.bookbinder.Fixtures.player;
import static com.lanrito.bookbinder.Fixtures.stack;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.lanrito.bookbinder.client.AlmanacScreen;
import com.lanrito.bookbinder.client.BinderScreen;
import com.lanrito.bookbinder.loot.SkinLootModifier;
import com.lanrito.bookbinder.menu.BinderMenu;
import com.lanrito.bookbinder.port.Components;
import com.lanrito.bookbinder.tanning.TanningRackBlock;
import com.lanrito.bookbinder.tanning.TanningRackBlockEntity;

import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.item.SpellBook;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import snownee.jade.api.BlockAccessor;
import top.theillusivec4.curios.api.SlotContext;

/** One short test per job in JOBS.md, through the mod as the start loads it. */
class JobsTest {
    /**
     * Builds a BinderMenu with id 1 on the player's inventory and sets it as that player's
     * f_36096_, so code that reads the player's open menu finds this one.
     */
    private static BinderMenu bench(net.minecraft.server.level.ServerPlayer p) {
        BinderMenu menu = new BinderMenu(1, p.m_150109_());
        p.f_36096_ = menu;
        return menu;
    }

    @Test
    void exportCommandWritesEveryPartDefinition() throws Exception {
        // The command has to print exactly one line; the whole output is shown if it doesn't.
        List<String> out = MOD.command("bookbinder export parts");
        assertEquals(1, out.size(), out.toString());
        // The export lands at a path relative to the working directory, so it is read back from
        // there.
        var json = JsonParser.parseString(Files.readString(Path.of("bookbinders_almanac/parts_export.json"))).getAsJsonObject();
        // One JSON entry per key in the PARTS registry, so a part that is missing or doubled
        // changes the count.
        assertEquals(MOD.registries().m_175515_(PartCodecs.PARTS).m_6566_().size(), json.size());
        assertEquals("#F2B233", json.getAsJsonObject("bookbinders_almanac:pages/blaze_powder").get("color").getAsString());
    }

    @Test
    void bindingTableCraftsAPartAndConsumesInputs() {
        var p = player();
        BlockPos pos = new BlockPos(1, 64, 1);
        MOD.level().m_46597_(pos, ModRegistries.BINDER_BLOCK.get().m_49966_());
        var state = MOD.level().m_8055_(pos);
        // The hit result is passed as null; the block's use code shown never reads it.
        state.m_60734_().m_6227_(state, MOD.level(), pos, p, InteractionHand.MAIN_HAND, null);
        // Opening the table has to leave a BinderMenu as the player's f_36096_.
        BinderMenu menu = assertInstanceOf(BinderMenu.class, p.f_36096_);
        assertTrue(menu.m_6875_(p));
        menu.m_6366_(p, 1); // pages
        menu.m_38853_(BinderMenu.MATERIAL).m_5852_(stack("minecraft:blaze_powder", 5));
        menu.m_38853_(BinderMenu.INK).m_5852_(stack("irons_spellbooks:rare_ink", 1));
        menu.m_38853_(BinderMenu.ESSENCE).m_5852_(stack("irons_spellbooks:arcane_essence", 4));
        // With 5 blaze powder, 1 rare ink and 4 essence the status is OK, and the output slot
        // already shows a blaze powder pages part with ink 2 before anything is taken.
        assertEquals(BinderMenu.OK, menu.status());
        PartRef made = Components.get(menu.m_38853_(BinderMenu.OUTPUT).m_7993_(), ModRegistries.PART_REF.get());
        assertEquals(part("pages/blaze_powder"), made.id());
        assertEquals(2, made.ink());

        // Taking the output uses up the inputs: material goes from 5 to 2, the one ink is used and
        // essence goes from 4 to 1, so this part costs 3 material, 1 ink and 3 essence, and it
        // adds one spellatlas point.
        menu.m_150399_(BinderMenu.OUTPUT, 0, ClickType.PICKUP, p);
        assertEquals(2, menu.m_38853_(BinderMenu.MATERIAL).m_7993_().m_41613_());
        assertTrue(menu.m_38853_(BinderMenu.INK).m_7993_().m_41619_());
        assertEquals(1, menu.m_38853_(BinderMenu.ESSENCE).m_7993_().m_41613_());
        assertEquals(1, p.getPersistentData().m_128451_("spellatlas_points"));

        // Shift-clicking keeps making parts while the inputs allow: iron x4 gives two bindings.
        menu.m_6366_(p, 2);
        // At 2 iron each, the quick move stops after two bindings once the material runs out, and
        // the NO_MATERIAL status after it confirms this.
        menu.m_38853_(BinderMenu.MATERIAL).m_5852_(stack("minecraft:iron_ingot", 4));
        menu.m_38853_(BinderMenu.INK).m_5852_(stack("irons_spellbooks:rare_ink", 2));
        menu.m_38853_(BinderMenu.ESSENCE).m_5852_(stack("irons_spellbooks:arcane_essence", 6));
        menu.m_150399_(BinderMenu.OUTPUT, 0, ClickType.QUICK_MOVE, p);
        // Counts are summed over every inventory stack that holds a binding/iron part, so the two
        // may sit in one stack or in several.
        assertEquals(2, Fixtures.inventory(p).stream().filter(s -> s.m_150930_(ModRegistries.PART.get())
                && Components.get(s, ModRegistries.PART_REF.get()).id().equals(part("binding/iron"))).mapToInt(ItemStack::m_41613_).sum());
        assertEquals(BinderMenu.NO_MATERIAL, menu.status());
    }

    @Test
    void disassembleModeTakesATailoredBookApart() {
        var p = player();
        BinderMenu menu = bench(p);
        // Button 11 is pressed before the book goes in, and button 20 only after the status reads
        // BOOK_READY; after that the material slot has to be empty.
        menu.m_6366_(p, 11);
        ItemStack book = ModRegistries.kitBooks(MOD.registries()).get(1); // blaze kit
        menu.m_38853_(BinderMenu.MATERIAL).m_5852_(book);
        assertEquals(BinderMenu.BOOK_READY, menu.status());
        menu.m_6366_(p, 20);
        assertTrue(menu.m_38853_(BinderMenu.MATERIAL).m_7993_().m_41619_());
        List<ResourceLocation> parts = Fixtures.inventory(p).stream()
                .map(s -> Components.get(s, ModRegistries.PART_REF.get())).filter(r -> r != null).map(PartRef::id).toList();
        // The parts are expected in cover, pages, binding, clasp order, read from the inventory in
        // slot order.
        assertEquals(List.of(part("cover/blaze"), part("pages/blaze_powder"), part("binding/diamond"), part("clasp/blaze_rod")), parts);
    }

    @Test
    void craftingGridAssemblesABookAndNotifiesTheAtlas() {
        // The first loaded recipe is taken to be the book assembly recipe; the cast fails the test
        // if it is not.
        var recipe = (BookAssemblyRecipe) MOD.recipes().get(0);
        var grid = new TransientCraftingContainer(null, 3, 3);
        // Only slots 0, 1 and 4 of the 3 by 3 grid are filled, with no clasp, and m_5818_ still
        // has to accept the grid.
        grid.m_6836_(0, Parts.stack(part("cover/blaze"), 3));
        grid.m_6836_(1, Parts.stack(part("pages/blaze_powder"), 3));
        grid.m_6836_(4, Parts.stack(part("binding/diamond"), 2));
        assertTrue(recipe.m_5818_(grid, MOD.level()));
        ItemStack book = recipe.m_5874_(grid, MOD.registries());
        BookData data = Components.get(book, ModRegistries.BOOK_DATA.get());
        // The book keeps its parts in cover, pages, binding order, and it has to count as a spell
        // container.
        assertEquals(List.of(part("cover/blaze"), part("pages/blaze_powder"), part("binding/diamond")), data.parts());
        assertTrue(ISpellContainer.isSpellContainer(book));

        var p = player();
        // Posting the crafted event for this book raises the new player's
        // bookbinders_almanac_books counter from 0 to 1.
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(
                new net.minecraftforge.event.entity.player.PlayerEvent.ItemCraftedEvent(p, book, grid));
        assertEquals(1, p.getPersistentData().m_128451_("bookbinders_almanac_books"));
    }

    @Test
    void modularBookGivesSlotsModifiersNameAndTooltip() {
        // Kit book 1 is used here; the expected name shows that it is a fire-school book.
        ItemStack book = ModRegistries.kitBooks(MOD.registries()).get(1);
        BookData data = Components.get(book, ModRegistries.BOOK_DATA.get());
        var item = (ModularSpellBook) book.m_41720_();
        assertEquals(data.slots(), ISpellContainer.get(book).getMaxSpellCount());
        // Modifiers appear for the spellbook curio slot and none for a ring slot, so they depend
        // on the slot identifier.
        var mods = item.getAttributeModifiers(new SlotContext("spellbook", player(), 0, false, true), null, book);
        assertFalse(mods.isEmpty());
        assertTrue(item.getAttributeModifiers(new SlotContext("ring", player(), 0, false, true), null, book).isEmpty());
        // The expected string is the translation key with its school argument in brackets, as
        // getString renders it in this setup.
        assertEquals("item.bookbinders_almanac.modular_book.school[school.irons_spellbooks.fire]", book.m_41786_().getString());
        List<Component> lines = new java.util.ArrayList<>();
        item.m_7373_(book, MOD.level(), lines, TooltipFlag.f_256752_);
        assertTrue(lines.size() >= 4, lines.toString());
    }

    @Test
    void bookTooltipComparesWithTheWornBookOnShift() {
        var kits = ModRegistries.kitBooks(MOD.registries());
        var player = Minecraft.m_91087_().f_91074_;
        // Puts kit book 7 in the client player's worn spellbook slot, so kit book 0's tooltip has
        // a book to compare against.
        var worn = top.theillusivec4.curios.api.CuriosApi.getCuriosInventory(player).resolve().orElseThrow().spellbook;
        worn.add(kits.get(7));
        // shiftDown is swapped for a supplier that returns true and set back to false before any
        // assertion, so a failing check cannot leave it on.
        com.lanrito.bookbinder.client.BookTooltips.shiftDown = () -> true;
        List<Component> lines = new java.util.ArrayList<>();
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(
                new net.minecraftforge.event.entity.player.ItemTooltipEvent(kits.get(0), player, lines, TooltipFlag.f_256752_));
        com.lanrito.bookbinder.client.BookTooltips.shiftDown = () -> false;
        worn.clear();
        assertTrue(lines.stream().anyMatch(c -> c.getString().startsWith("tooltip.bookbinders_almanac.compare_title")), lines.toString());
        // At least one line with a plus sign has to come out of the comparison.
        assertTrue(lines.stream().anyMatch(c -> c.getString().contains("+")), lines.toString());
    }

    @Test
    void partItemNamesItsPartAndRarity() {
        ItemStack stack = Parts.stack(part("binding/diamond"), 3);
        // For the id binding/diamond the name holds the key
        // part.bookbinders_almanac.binding.diamond, and the tooltip has to carry the epic rarity
        // key.
        assertTrue(stack.m_41786_().getString().contains("part.bookbinders_almanac.binding.diamond"), stack.m_41786_().getString());
        List<Component> lines = new java.util.ArrayList<>();
        stack.m_41720_().m_7373_(stack, MOD.level(), lines, TooltipFlag.f_256752_);
        assertTrue(lines.stream().anyMatch(c -> c.getString().contains("rarity.bookbinders_almanac.epic")), lines.toString());
    }

    @Test
    void tanningRackTansAHideAndKeepsItAcrossSaveAndLoad() {
        var p = player();
        BlockPos pos = new BlockPos(3, 64, 3);
        MOD.level().m_46597_(pos, ModRegistries.TANNING_RACK.get().m_49966_());
        // Two wolf skins are held; using the rack moves one onto it.
        p.m_21008_(InteractionHand.MAIN_HAND, stack("bookbinders_almanac:wolf_skin", 2));
        var state = MOD.level().m_8055_(pos);
        state.m_60734_().m_6227_(state, MOD.level(), pos, p, InteractionHand.MAIN_HAND, null);
        var rack = (TanningRackBlockEntity) MOD.level().m_7702_(pos);
        // CONTENTS reads 1 right after insertion, and exactly 1 skin stays in the hand.
        assertEquals(1, MOD.level().m_8055_(pos).m_61143_(TanningRackBlock.CONTENTS));
        assertEquals(1, p.m_21205_().m_41613_());

        // Saves the entity to a tag and loads that into a new entity at the same position; the
        // stored item has to survive the round trip.
        CompoundTag saved = rack.m_187480_();
        var copy = new TanningRackBlockEntity(pos, MOD.level().m_8055_(pos));
        copy.m_142466_(saved);
        assertEquals(rack.contents().m_41720_(), copy.contents().m_41720_());

        // With TANNING_TICKS set to 3, three server ticks move CONTENTS from 1 to 2.
        BAConfig.TANNING_TICKS.set(3);
        for (int i = 0; i < 3; i++) rack.serverTick(MOD.level(), pos, MOD.level().m_8055_(pos));
        assertEquals(2, MOD.level().m_8055_(pos).m_61143_(TanningRackBlock.CONTENTS));
        // With an empty hand the second use takes the hide back, and the check looks for any
        // inventory stack with the TANNED component rather than a particular item.
        p.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        state = MOD.level().m_8055_(pos);
        state.m_60734_().m_6227_(state, MOD.level(), pos, p, InteractionHand.MAIN_HAND, null);
        assertTrue(Fixtures.inventory(p).stream().anyMatch(s -> Components.has(s, ModRegistries.TANNED.get())));
        BAConfig.TANNING_TICKS.set(null);
    }

    @Test
    void skinLootModifierAddsTheSkin() {
        // The first loaded modifier is taken as the horse skin one; a drop chance of 1.0 and a
        // fixed seed of 1 keep the roll from deciding the outcome.
        IGlobalLootModifier horse = MOD.lootModifiers().get(0);
        BAConfig.SKIN_DROP_CHANCE.set(1.0);
        var ctx = new LootContext(RandomSource.m_216335_(1), new ResourceLocation("minecraft:entities/horse"), Map.of());
        ObjectArrayList<ItemStack> loot = horse.apply(new ObjectArrayList<>(), ctx);
        assertEquals(Fixtures.item("bookbinders_almanac:horse_skin"), loot.get(0).m_41720_());
        // The same modifier on the cow loot table adds nothing.
        var other = new LootContext(RandomSource.m_216335_(1), new ResourceLocation("minecraft:entities/cow"), Map.of());
        assertTrue(horse.apply(new ObjectArrayList<>(), other).isEmpty());
        // Every loaded modifier rolled: a listed mob beyond the first drops its skin, a villager
        // drops its hide only when a player killed it.
        BAConfig.VILLAGER_SKIN_CHANCE.set(1.0);
        // The donkey table gets the horse skin from the full chain of modifiers, while a villager
        // with no killer parameter gets nothing.
        assertEquals(List.of(Fixtures.item("bookbinders_almanac:horse_skin")), roll("donkey", Map.of()));
        assertEquals(List.of(), roll("villager", Map.of()));
        // Only with LootContextParams.f_81456_ holding a player does the villager roll drop its
        // skin.
        assertEquals(List.of(Fixtures.item("bookbinders_almanac:villager_skin")), roll("villager", Map.of(LootContextParams.f_81456_, player())));
        BAConfig.VILLAGER_SKIN_CHANCE.set(null);
        BAConfig.SKIN_DROP_CHANCE.set(null);
        // The type check comes last, after both chances have been set back to null.
        assertInstanceOf(SkinLootModifier.class, horse);
    }

    /**
     * Runs every loaded modifier in list order, feeding each one's output into the next, with seed
     * 1 and the given parameters, and returns the items that result.
     */
    private static List<Item> roll(String mob, Map<LootContextParam<?>, Object> params) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        var ctx = new LootContext(RandomSource.m_216335_(1), new ResourceLocation("minecraft:entities/" + mob), params);
        for (IGlobalLootModifier m : MOD.lootModifiers()) loot = m.apply(loot, ctx);
        return loot.stream().map(ItemStack::m_41720_).toList();
    }

    @Test
    void almanacOpensListsPagesAndRemembersReadOnes(@TempDir Path dir) throws Exception {
        Minecraft mc = Minecraft.m_91087_();
        // Points the game folder at a temporary directory, so the read log starts empty and is
        // written there.
        mc.f_91069_ = dir.toFile();
        // Using the almanac item on the client level opens the screen straight away.
        ModRegistries.ALMANAC.get().m_7203_(mc.f_91073_, mc.f_91074_, InteractionHand.MAIN_HAND);
        var screen = assertInstanceOf(AlmanacScreen.class, mc.f_91080_);
        GuiGraphics g = new GuiGraphics();
        screen.m_88315_(g, 0, 0, 0);
        assertTrue(g.text.contains("guide.bookbinders_almanac.parts.title"), g.text.toString());
        // Render counts read pages before it marks the ones it draws, so the first frame shows 0
        // of 20 even though it marks every page it shows.
        assertTrue(g.text.contains("0/20"), g.text.toString());
        assertTrue(g.items.stream().anyMatch(s -> s.m_150930_(ModRegistries.ALMANAC.get())), "page icon");
        // The school rune page lies below the left side's visible height on the first frame.
        assertFalse(g.text.contains("guide.bookbinders_almanac.school_rune.title"), g.text.toString()); // past the page
        // At x 0 the mouse is left of the split, so side 0 scrolls; a delta of -10 adds 100 to its
        // scroll, capped at its content height minus the page height.
        assertTrue(screen.m_6050_(0, 100, -10)); // the wheel over the left side
        GuiGraphics again = new GuiGraphics();
        screen.m_88315_(again, 0, 0, 0);
        assertTrue(again.text.contains("guide.bookbinders_almanac.school_rune.title"), again.text.toString());
        // This frame counts the marks made by the first frame, 4 pages.
        assertTrue(again.text.contains("4/20"), again.text.toString());
        GuiGraphics read = new GuiGraphics();
        screen.m_88315_(read, 0, 0, 0);
        // The scrolled frame marked one more page, which this third render now counts, giving 5.
        assertTrue(read.text.contains("5/20"), read.text.toString());
        // Typing tan and then clicking at 365, 74 opens the skins tab, which also resets both
        // sides' scroll to 0.
        for (char ch : "tan".toCharArray()) screen.m_5534_(ch, 0);
        assertTrue(screen.m_6375_(365, 74, 0)); // the skins tab
        GuiGraphics found = new GuiGraphics();
        screen.m_88315_(found, 0, 0, 0);
        // In the skins tab only the tanning page matches tan, so the skins page title must be
        // absent.
        assertTrue(found.text.contains("guide.bookbinders_almanac.tanning.title") && !found.text.contains("guide.bookbinders_almanac.skins.title"), found.text.toString());
        // Leaving the screen is expected to save the read log through m_7861_, and the file then
        // names the parts page.
        screen.m_7379_();
        assertTrue(Files.readString(dir.resolve("bookbinders_almanac_read.json").toFile().toPath()).contains("bookbinders_almanac:parts"));
        // After the key press, the end-of-tick client event has to reopen the almanac.
        com.lanrito.bookbinder.client.ClientSetup.OPEN_BOOK.press(); // the key opens it again
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.END));
        assertInstanceOf(AlmanacScreen.class, mc.f_91080_);
        // Clears the screen so later tests start with none open.
        mc.m_91152_(null);
    }

    @Test
    void clientSetupRegistersScreenPropertyAndColours() {
        var p = player();
        var menu = new BinderMenu(2, p.m_150109_());
        // MenuScreens.create has to build a BinderScreen for a BinderMenu.
        assertInstanceOf(BinderScreen.class, MenuScreens.create(menu, p.m_150109_(), Component.m_237113_("t")));
        ItemStack pages = Parts.stack(part("pages/paper"), 0);
        var partType = ItemProperties.m_117829_(ModRegistries.PART.get(), new ResourceLocation(BookbinderMod.MODID, "part_type"));
        // part_type spreads the four part kinds over 0 to 1 in steps of a third: cover 0, pages
        // 1/3, binding 2/3, clasp 1.
        assertEquals(List.of(0f, 1f / 3, 2f / 3, 1f), Stream.of("cover/cow", "pages/paper", "binding/iron", "clasp/bone")
                .map(id -> partType.m_141951_(Parts.stack(part(id), 0), null, null, 0)).toList());
        var colors = new RegisterColorHandlersEvent.Item();
        FMLJavaModLoadingContext.get().getModEventBus().post(colors);
        // Posting the colour event registers a tint for part items, and tint index 0 of a paper
        // pages part is 0xFFF4EEDC.
        assertEquals(0xFFF4EEDC, colors.colors.get(ModRegistries.PART.get()).m_92671_(pages, 0));
    }

    @Test
    void jeiShowsBindRecipesAndLaysThemOut() {
        // Picks the JEI recipe list whose type id has the path binding.
        var binds = MOD.jeiRecipes().recipes.entrySet().stream().filter(e -> e.getKey().uid().m_135815_().equals("binding")).findFirst().orElseThrow().getValue();
        assertFalse(binds.isEmpty());
        @SuppressWarnings("unchecked")
        var category = (IRecipeCategory<Object>) MOD.jeiCategories().categories.get(0);
        IRecipeLayoutBuilder layout = new IRecipeLayoutBuilder();
        category.setRecipe(layout, binds.get(0), new IFocusGroup());
        assertTrue(layout.findSlotByName("material").isPresent());
        assertFalse(layout.findSlotByName("result").get().getItemStacks().isEmpty());

        var p = player();
        BinderMenu menu = bench(p);
        var recipe = (com.lanrito.bookbinder.integration.view.BindRecipe) binds.get(0);
        // m_255036_(8) of each material from the first bind recipe, plus ink, essence and a fire
        // rune, are put into the inventory.
        for (ItemStack m : recipe.materials()) p.m_150109_().m_150079_(m.m_255036_(8));
        p.m_150109_().m_150079_(stack("irons_spellbooks:common_ink", 4));
        p.m_150109_().m_150079_(stack("irons_spellbooks:arcane_essence", 9));
        p.m_150109_().m_150079_(stack("irons_spellbooks:fire_rune", 1));
        // The client player's f_36096_ is pointed at the same menu the server player uses.
        Minecraft.m_91087_().f_91074_.f_36096_ = menu; // the client's view of the open bench
        var transfer = new com.lanrito.bookbinder.integration.jei.BindTransfer(new mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper());
        // A null result means the transfer reported no error, and the material slot then has to
        // hold something.
        assertEquals(null, transfer.transferRecipe(menu, recipe, layout, p, false, true));
        assertFalse(menu.m_38853_(BinderMenu.MATERIAL).m_7993_().m_41619_());
        // Either OK status counts as success here.
        assertTrue(menu.status() == BinderMenu.OK || menu.status() == BinderMenu.OK_WASTED, "status " + menu.status());

        // A need that two items meet takes only stacks like the one already placed.
        var q = player();
        BinderMenu other = bench(q);
        Minecraft.m_91087_().f_91074_.f_36096_ = other;
        q.m_150109_().m_150079_(stack("minecraft:paper", 3));
        q.m_150109_().m_150079_(stack("minecraft:book", 3));
        // The need accepts paper or book with a target of 6, while the inventory holds 3 of each.
        var need = new com.lanrito.bookbinder.integration.view.BindFill.Need(BinderMenu.MATERIAL, "material",
                s -> s.m_150930_(Fixtures.item("minecraft:paper")) || s.m_150930_(Fixtures.item("minecraft:book")), 6);
        com.lanrito.bookbinder.integration.view.BindFill.move(other, recipe, List.of(need), q);
        ItemStack placed = other.m_38853_(BinderMenu.MATERIAL).m_7993_();
        // Only the 3 paper end up placed, not 3 paper and 3 books, so the target of 6 is not
        // reached by mixing kinds.
        assertTrue(placed.m_150930_(Fixtures.item("minecraft:paper")) && placed.m_41613_() == 3, placed.toString());
    }

    @Test
    void emiAddsPagesWithWidgets() {
        // The first recipe in the EMI TANNING category has to add exactly two slot widgets.
        var page = MOD.emi().recipes.stream().filter(r -> r.getCategory() == com.lanrito.bookbinder.integration.emi.BookbinderEmi.TANNING).findFirst().orElseThrow();
        var widgets = new dev.emi.emi.api.widget.WidgetHolder();
        page.addWidgets(widgets);
        assertEquals(2, widgets.slots.size());
        @SuppressWarnings("unchecked")
        var handler = (dev.emi.emi.api.recipe.handler.EmiRecipeHandler<BinderMenu>) MOD.emi().handlers.get(ModRegistries.BINDER_MENU.get());
        // Picks a bind recipe the bench handler supports whose id path contains pages/paper.
        var bind = MOD.emi().recipes.stream().filter(handler::supportsRecipe).filter(r -> r.getId().m_135815_().contains("pages/paper")).findFirst().orElseThrow();
        var p = player();
        BinderMenu menu = bench(p);
        Minecraft.m_91087_().f_91074_.f_36096_ = menu;
        p.m_150109_().m_150079_(stack("minecraft:paper", 3));
        p.m_150109_().m_150079_(stack("irons_spellbooks:common_ink", 1));
        p.m_150109_().m_150079_(stack("irons_spellbooks:arcane_essence", 1));
        var screen = new BinderScreen(menu, p.m_150109_(), Component.m_237113_("bench"));
        // Crafting 1 fills the bench from 3 paper, 1 ink and 1 essence, reaches status OK and
        // leaves the bench screen open.
        assertTrue(handler.craft(bind, new dev.emi.emi.api.recipe.handler.EmiCraftContext<>(screen, 1)));
        assertEquals(BinderMenu.OK, menu.status());
        assertEquals(screen, Minecraft.m_91087_().f_91080_);
    }

    @Test
    void probesShowRackContents() {
        BlockPos pos = new BlockPos(9, 64, 9);
        MOD.level().m_46597_(pos, ModRegistries.TANNING_RACK.get().m_49966_());
        var rack = (TanningRackBlockEntity) MOD.level().m_7702_(pos);
        // The fox skin is put in directly through insert, not through the use path.
        rack.insert(stack("bookbinders_almanac:fox_skin", 1), MOD.level(), pos, MOD.level().m_8055_(pos));
        var block = MOD.level().m_8055_(pos).m_60734_();
        // Jade gathers server data into a tag and the client tooltip built from it must have
        // lines; WTHIT is then checked the same way.
        CompoundTag data = MOD.jadeCommon().collect(new BlockAccessor(block, rack, null));
        assertFalse(MOD.jadeClient().tooltip(new BlockAccessor(block, rack, data)).lines.isEmpty());
        var wthit = MOD.wthitCommon().collect(rack);
        assertFalse(MOD.wthitClient().tooltip(new mcp.mobius.waila.api.IBlockAccessor(block, rack, wthit)).lines.isEmpty());
        // A client's lectern holds no book, so its lines come from the book the server sent.
        var lecternBlock = new net.minecraft.world.level.block.LecternBlock(null);
        var lectern = new net.minecraft.world.level.block.entity.LecternBlockEntity(pos, null);
        lectern.m_59536_(ModRegistries.kitBooks(MOD.registries()).get(1));
        // The client-side lectern holds no book, so its single line can only come from the
        // collected data.
        var onClient = new net.minecraft.world.level.block.entity.LecternBlockEntity(pos, null);
        data = MOD.jadeCommon().collect(new BlockAccessor(lecternBlock, lectern, null));
        assertEquals(1, MOD.jadeClient().tooltip(new BlockAccessor(lecternBlock, onClient, data)).lines.size());
        wthit = MOD.wthitCommon().collect(lectern);
        assertEquals(1, MOD.wthitClient().tooltip(new mcp.mobius.waila.api.IBlockAccessor(lecternBlock, onClient, wthit)).lines.size());
        var info = new mcjty.theoneprobe.api.IProbeInfo();
        // The first probe provider, given only a hit position, has to add one line for the rack.
        MOD.probes().get(0).addProbeInfo(null, info, null, MOD.level(), null, new mcjty.theoneprobe.api.IProbeHitData(pos));
        assertEquals(1, info.lines.size());
    }

    @Test
    void spellAtlasGetsTitlesForBoundBooks() {
        var p = player();
        // Binding once sets the bind_book challenge to 1 and puts apprentice_binder first in
        // spellatlas_titles.
        com.lanrito.bookbinder.integration.Integrations.bookBound(p);
        assertEquals(1, p.getPersistentData().m_128469_("spellatlas_challenges").m_128451_("bind_book"));
        assertEquals("bookbinders_almanac:apprentice_binder", p.getPersistentData().m_128437_("spellatlas_titles", 8).m_128778_(0));
    }

    @Test
    void configsCapSlots(@TempDir Path dir) throws Exception {
        // Setting maxSlots to 2 caps kit book 0 at 2 slots, and the value is set back to null
        // after the check.
        Fixtures.<Integer>config("maxSlots").set(2);
        ItemStack book = ModRegistries.kitBooks(MOD.registries()).get(0);
        assertEquals(2, Components.get(book, ModRegistries.BOOK_DATA.get()).slots());
        Fixtures.<Integer>config("maxSlots").set(null);
        // A list setting read from the file keeps whole numbers.
        Files.writeString(dir.resolve("bookbinders_almanac-server.toml"), "[balance]\nslots = [2, 3, 4, 5, 6]\n");
        // The int array comparison checks that the TOML list under balance comes back as the whole
        // numbers 2 to 6.
        example.RunMod.readConfig(dir, net.minecraftforge.fml.config.ModConfig.Type.SERVER, BAConfig.SPEC);
        assertArrayEquals(new int[] {2, 3, 4, 5, 6}, BAConfig.balance().slots());
        Fixtures.config("slots").set(null);
    }

    @Test
    void foreignSpellBookGivesPartsEssenceAndScrolls() {
        // The gold spell book needs its spell container set up first; a level 3 fireball is then
        // added through a mutable copy and written back.
        ItemStack book = stack("irons_spellbooks:gold_spell_book", 1);
        ((SpellBook) book.m_41720_()).initializeSpellContainer(book);
        var c = ISpellContainer.get(book).mutableCopy();
        c.addSpell(new io.redspace.ironsspellbooks.api.spells.AbstractSpell("irons_spellbooks:fireball"), 3, false);
        ISpellContainer.set(book, c.toImmutable());
        // Disassembly.plan has to yield essence, a scroll and at least one part item from this
        // book.
        List<ItemStack> out = com.lanrito.bookbinder.menu.Disassembly.plan(book, MOD.registries());
        assertTrue(out.stream().anyMatch(s -> s.m_150930_(Fixtures.item("irons_spellbooks:arcane_essence"))));
        assertTrue(out.stream().anyMatch(s -> s.m_150930_(Fixtures.item("irons_spellbooks:scroll"))));
        assertTrue(out.stream().anyMatch(s -> s.m_150930_(ModRegistries.PART.get())));
    }
}
