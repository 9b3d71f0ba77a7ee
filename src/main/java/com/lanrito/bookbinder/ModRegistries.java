/*
 * Declares the mod's deferred registers and fills them with blocks, block items, a menu, a block
 * entity type, a loot modifier codec, material items, the book items, a recipe serializer and a
 * creative tab. The three data component types are created through Components.register as soon as
 * the class loads, not through a deferred register. The creative tab's display callback ties
 * everything together: the fixed items, each material with a tanned copy of every skin, the kit
 * books built from data-pack part definitions, and one stack per part definition. Each deferred
 * register only records suppliers until register(bus) attaches it to the event bus.
 */
package com.lanrito.bookbinder;

import com.mojang.serialization.Codec;
import com.lanrito.bookbinder.core.PartDef;
import com.lanrito.bookbinder.loot.SkinLootModifier;
import com.lanrito.bookbinder.menu.BinderBlock;
import com.lanrito.bookbinder.menu.BinderMenu;
import com.lanrito.bookbinder.port.Components;
import com.lanrito.bookbinder.port.DataComponentType;
import com.lanrito.bookbinder.port.DeferredHolder;
import com.lanrito.bookbinder.port.DeferredRegister;
import com.lanrito.bookbinder.tanning.TanningRackBlock;
import com.lanrito.bookbinder.tanning.TanningRackBlockEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModRegistries {
    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.f_256913_, "bookbinders_almanac");
    private static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.f_256747_, "bookbinders_almanac");
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.f_256922_, "bookbinders_almanac");
    private static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.f_256798_, "bookbinders_almanac");
    private static final DeferredRegister<net.minecraft.world.item.crafting.RecipeSerializer<?>>
            SERIALIZERS = DeferredRegister.create(Registries.f_256764_, "bookbinders_almanac");
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "bookbinders_almanac");

    /**
     * BOOK_DATA and PART_REF ask for cached encoding of their record values, while TANNED, a plain
     * boolean, does not.
     */
    public static final DataComponentType<BookData> BOOK_DATA = Components.register(
            "bookbinders_almanac", "book_data", b -> b.persistent(BookData.CODEC).cacheEncoding());
    public static final DataComponentType<PartRef> PART_REF = Components.register(
            "bookbinders_almanac", "part_ref", b -> b.persistent(PartRef.CODEC).cacheEncoding());
    public static final DataComponentType<Boolean> TANNED = Components.register(
            "bookbinders_almanac", "tanned", b -> b.persistent(Codec.BOOL));

    /**
     * The binding table and the tanning rack share the same property chain and differ only in the
     * float given to m_60978_: 2.5 here, 1.5 for the rack.
     */
    public static final DeferredHolder<Block, BinderBlock> BINDER_BLOCK = BLOCKS.register("binding_table",
            () -> new BinderBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(2.5F).m_60918_(SoundType.f_56736_)
                    .m_60955_().m_278183_()));
    /**
     * The supplier resolves BINDER_BLOCK lazily, so the block must already be registered by the
     * time items are built.
     */
    public static final DeferredHolder<Item, BlockItem> BINDER_ITEM =
            ITEMS.register("binding_table", () -> new BlockItem(BINDER_BLOCK.get(), new Item.Properties()));
    /**
     * The factory ignores the buffer that reaches the client and builds BinderMenu from the window
     * id and player inventory alone.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<BinderMenu>> BINDER_MENU = MENUS.register("binder",
            () -> IForgeMenuType.create((id, inv, buf) -> new BinderMenu(id, inv)));
    public static final DeferredHolder<Block, TanningRackBlock> TANNING_RACK = BLOCKS.register("tanning_rack",
            () -> new TanningRackBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(1.5F).m_60918_(SoundType.f_56736_)
                    .m_60955_().m_278183_()));
    public static final DeferredHolder<Item, BlockItem> TANNING_RACK_ITEM =
            ITEMS.register("tanning_rack", () -> new BlockItem(TANNING_RACK.get(), new Item.Properties()));
    /**
     * The type is bound only to the TANNING_RACK block, so the block entity is valid on that block
     * alone.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TanningRackBlockEntity>> TANNING_RACK_ENTITY =
            BLOCK_ENTITIES.register("tanning_rack", () -> BlockEntityType.Builder.m_155273_(
                    TanningRackBlockEntity::new, TANNING_RACK.get()).m_58966_(null));

    private static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "bookbinders_almanac");
    /**
     * The supplier hands out SkinLootModifier's shared CODEC instance rather than building a new
     * codec.
     */
    public static final DeferredHolder<Codec<? extends IGlobalLootModifier>, Codec<SkinLootModifier>> SKIN_LOOT =
            LOOT.register("skin", () -> SkinLootModifier.CODEC);

    /**
     * Each name becomes an item id with a _skin suffix; "polar_bear", for example, registers
     * polar_bear_skin.
     */
    public static final String[] SKINS = {
            "horse", "wolf", "fox", "polar_bear", "spider", "zombie", "villager", "guardian",
            "enderman", "blaze", "warden", "camel", "strider"};
    /**
     * Trophy names are registered as item ids unchanged, without a suffix.
     */
    public static final String[] TROPHIES = {
            "wolf_fang", "spider_fang", "elytra_fragment", "warden_heart"};
    /**
     * LinkedHashMap keeps registration order, all skins first and then all trophies, and the
     * creative tab lists them in that order.
     */
    public static final Map<String, DeferredHolder<Item, Item>> MATERIAL_ITEMS = new LinkedHashMap<>();

    static {
        // Static initialisers run in source order, so this block must stay after the
        // MATERIAL_ITEMS declaration; placed above it, the map would still be null here.
        for (String n : SKINS) {
            MATERIAL_ITEMS.put(n + "_skin", ITEMS.register(
                    n + "_skin", () -> new Item(new Item.Properties())));
        }
        for (String n : TROPHIES) {
            MATERIAL_ITEMS.put(n,
                    ITEMS.register(n, () -> new Item(new Item.Properties())));
        }
    }

    public static final DeferredHolder<Item, Item> ALMANAC = ITEMS.register(
            "almanac", () -> new AlmanacItem(new Item.Properties().m_41487_(1)));
    public static final DeferredHolder<Item, Item> MODULAR_BOOK = ITEMS.register(
            "modular_book", () -> new ModularSpellBook(new Item.Properties()));
    public static final DeferredHolder<Item, Item> PART = ITEMS.register(
            "part", () -> new PartItem(new Item.Properties()));
    /**
     * SimpleCraftingRecipeSerializer builds each recipe only through BookAssemblyRecipe::new, so
     * the recipe carries no data beyond what that constructor receives.
     */
    public static final DeferredHolder<net.minecraft.world.item.crafting.RecipeSerializer<?>, net.minecraft.world.item.crafting.RecipeSerializer<BookAssemblyRecipe>> ASSEMBLY = SERIALIZERS.register(
            "book_assembly",
            () -> new net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer<>(BookAssemblyRecipe::new));

    // roles a preassembled kit book is built from: {cover, pages, binding, clasp?}
    private static final List<Kit> KITS = List.of(
            new Kit("ender_dragon", "dragon_breath", "netherite", "elytra_fragment"),
            new Kit("blaze", "blaze_powder", "diamond", "blaze_rod"),
            new Kit("rabbit", "rabbit_hide", "string", "wolf_fang"),
            new Kit("guardian", "kelp", "lapis", "nautilus_shell"),
            new Kit("warden", "warden_hide", "nether_star", "warden_heart"),
            new Kit("spider", "cobweb", "iron", null),
            new Kit("zombie", "rotten_flesh", "bone", "bone"),
            new Kit("cow", "paper", "planks", null));

    /**
     * A null clasp means the kit has no clasp role; the other three roles are always looked up.
     */
    private record Kit(String cover, String pages, String binding, String clasp) {}

    /** Assembles one book per kit from the part definitions that exist; empty results are skipped. */
    public static List<ItemStack> kitBooks(HolderLookup.Provider registries) {
        List<ItemStack> books = new ArrayList<>();
        for (Kit kit : KITS) {
            // A fresh EnumMap for each kit keeps one kit's picks out of the next; a role whose
            // definition is missing is simply absent, and Parts.assemble decides what that yields.
            java.util.EnumMap<PartDef.PartType, Parts.Picked> picks = new java.util.EnumMap<>(PartDef.PartType.class);
            pick(registries, picks, PartDef.PartType.COVER, kit.cover);
            pick(registries, picks, PartDef.PartType.PAGES, kit.pages);
            pick(registries, picks, PartDef.PartType.BINDING, kit.binding);
            // The spider and cow kits, whose clasp is null, are assembled from three roles only.
            if (kit.clasp != null) {
                pick(registries, picks, PartDef.PartType.CLASP, kit.clasp);
            }
            ItemStack book = Parts.assemble(picks);
            if (!book.m_41619_()) {
                books.add(book);
            }
        }
        return books;
    }

    private static void pick(HolderLookup.Provider registries,
            java.util.EnumMap<PartDef.PartType, Parts.Picked> picks,
            PartDef.PartType type, String name) {
        // The id is the lower-cased role name, a slash and the kit name, so COVER with "blaze"
        // gives bookbinders_almanac:cover/blaze; Locale.ROOT keeps the lower-casing the same under
        // every system locale.
        ResourceLocation id = new ResourceLocation("bookbinders_almanac", type.name().toLowerCase(Locale.ROOT) + "/" + name);
        // When no definition exists, nothing is put for the role; otherwise the pick's PartRef
        // uses the definition's maxRarity, true and an empty Optional.
        Parts.definition(id, registries).ifPresent(d ->
                picks.put(type, new Parts.Picked(d,
                        new PartRef(id, d.maxRarity(), true, java.util.Optional.empty()))));
    }

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = TABS.register(
                "main", () -> CreativeModeTab.builder()
                        .m_257941_(Component.m_237115_("itemGroup.bookbinders_almanac"))
                        .m_257737_(() -> new ItemStack(MODULAR_BOOK.get()))
                        .m_257501_((params, out) -> {
                            out.m_246326_(ALMANAC.get());
                            out.m_246326_(BINDER_ITEM.get());
                            out.m_246326_(TANNING_RACK_ITEM.get());
                            // The tab treats a material as a skin when its registry path ends in
                            // _skin, and adds a second, tanned stack for it.
                            for (DeferredHolder<Item, Item> h : MATERIAL_ITEMS.values()) {
                                out.m_246326_(h.get());
                                if (h.getId().m_135815_().endsWith("_skin")) {
                                    // A separate stack is built so that the plain entry added just
                                    // above stays free of the TANNED component.
                                    ItemStack tanned = new ItemStack(h.get());
                                    Components.set(tanned, TANNED, true);
                                    out.m_246342_(tanned);
                                }
                            }
                            // The registry lookup comes from the display parameters, so kit books
                            // and part stacks match the part definitions loaded when the tab is
                            // filled.
                            HolderLookup.Provider registries = params.f_268485_();
                            for (ItemStack book : kitBooks(registries)) {
                                out.m_246342_(book);
                            }
                            // Adds one stack per part definition, each at that definition's
                            // maximum rarity.
                            for (Map.Entry<ResourceLocation, PartDef> e : Parts.all(registries)) {
                                out.m_246342_(Parts.stack(e.getKey(), e.getValue().maxRarity()));
                            }
                        }).m_257652_());

    /**
     * Must be given the mod event bus, or none of the suppliers above is ever run; the component
     * types are not part of this list.
     */
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
        BLOCK_ENTITIES.register(bus);
        LOOT.register(bus);
        MENUS.register(bus);
        ITEMS.register(bus);
        SERIALIZERS.register(bus);
        TABS.register(bus);
    }

    private ModRegistries() {}
}
