/*
 * Turns the loaded part definitions, every registered spellbook, config values and a fixed table
 * of drop sources into lists of view records for display. Each public method re-reads its inputs
 * on every call; the only state shared between calls is the logger and the constant drop table.
 * Two methods build on others: bindRecipes filters the output of binds, and assemblies expects the
 * list returned by unbinds, from which it keeps the OWN entries. Config-backed numbers fall back
 * to fixed defaults when reading the config throws IllegalStateException, so every view can still
 * be built while no config is loaded.
 */
package com.lanrito.bookbinder.integration.view;

import com.lanrito.bookbinder.BAConfig;
import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.PartRef;
import com.lanrito.bookbinder.Parts;
import com.lanrito.bookbinder.core.Assembly;
import com.lanrito.bookbinder.core.AssemblyMod;
import com.lanrito.bookbinder.core.Balance;
import com.lanrito.bookbinder.core.Families;
import com.lanrito.bookbinder.core.PartDef;
import com.lanrito.bookbinder.loot.SkinLootModifier;
import com.lanrito.bookbinder.menu.BindRules;
import com.lanrito.bookbinder.menu.Disassembly;
import com.lanrito.bookbinder.port.Components;
import com.lanrito.bookbinder.port.DeferredHolder;

import io.redspace.ironsspellbooks.api.item.ISpellbook;
import io.redspace.ironsspellbooks.item.SpellBook;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the view records (binding, unbinding, tanning, sets, drops, assemblies) from the loaded registries,
 * the part data and the config.
 */
public final class Views {
    /**
     * Used only by unbinds, to report a single book whose view threw instead of failing the whole
     * list.
     */
    private static final Logger LOG = LoggerFactory.getLogger("BA-VIEWS");
    /** Number of ink steps shown per binding view. */
    private static final int RARITIES = 5;

    private Views() {}

    /** Per-part binding views, built from the loaded part data and the binding rules. */
    public static List<BindView> binds(HolderLookup.Provider registries) {
        // Results follow the iteration order of Parts.all, one entry per part that names a binding
        // material.
        List<BindView> out = new ArrayList<>();
        for (Map.Entry<ResourceLocation, PartDef> e : Parts.all(registries)) {
            PartDef def = e.getValue();
            if (def.item() == null) continue; // no binding material - nothing to bind
            ResourceLocation id = e.getKey();
            // The same count is put on every material stack and also stored on the view as the
            // required amount.
            int count = BindRules.materialCost(def.type());
            boolean cover = def.type() == PartDef.PartType.COVER;
            List<ItemStack> materials = materialStacks(def.item(), count);
            List<ItemStack> tanned = new ArrayList<>();
            // Only covers get tanned counterparts, one per material stack and in the same order,
            // so tanned.get(i) is the tanned form of materials.get(i); every other part type keeps
            // an empty list.
            if (cover) materials.forEach(m -> tanned.add(tanned(m)));
            // Covers get two step lists, one for a tanned material (true) and one for an untanned
            // material (false); other part types get only the tanned list and an empty second
            // list.
            out.add(new BindView(id, def, materials, tanned, count, BindRules.needsRune(def),
                    steps(id, def, true), cover ? steps(id, def, false) : List.of()));
        }
        return out;
    }

    /**
     * Builds one step per ink level from 0 to RARITIES - 1, so five steps. Each step pairs
     * BindRules.cost's essence for that ink with the part stack BindRules.outcome predicts,
     * carrying the outcome's rarity and tanned flag, and whether the outcome counts as wasted.
     */
    private static List<BindView.Step> steps(ResourceLocation id, PartDef def, boolean materialTanned) {
        List<BindView.Step> steps = new ArrayList<>();
        for (int ink = 0; ink < RARITIES; ink++) {
            BindRules.Cost cost = BindRules.cost(def, ink);
            BindRules.Outcome outcome = BindRules.outcome(def, ink, materialTanned);
            steps.add(new BindView.Step(ink, cost.essence(),
                    Parts.stack(id, outcome.rarity(), outcome.tanned(), Optional.empty()), outcome.wasted()));
        }
        return steps;
    }

    /**
     * Unbinding views: the kit's own books, plus every other registered spellbook that can be disassembled.
     * A book whose view cannot be built is skipped and logged.
     */
    public static List<UnbindView> unbinds(HolderLookup.Provider registries) {
        List<UnbindView> out = new ArrayList<>();
        // Own books come first, each planned directly without a canDisassemble check; the foreign
        // books follow in id order.
        for (ItemStack book : ModRegistries.kitBooks(registries))
            out.add(new UnbindView(UnbindView.Kind.OWN, book, Disassembly.plan(book, registries)));
        // Sorted by id, not by registry order.
        TreeMap<ResourceLocation, Item> foreign = new TreeMap<>();
        // Every registered item implementing ISpellbook is collected, except the modular book,
        // keyed by its id so the TreeMap yields them alphabetically.
        for (Item item : BuiltInRegistries.f_257033_)
            if (item instanceof ISpellbook && item != ModRegistries.MODULAR_BOOK.get())
                foreign.put(BuiltInRegistries.f_257033_.m_7981_(item), item);
        for (Map.Entry<ResourceLocation, Item> e : foreign.entrySet()) {
            // One book failing must not drop the whole list; the failure is logged instead.
            try {
                // SpellBook items get a spell container initialized on this probe stack; the same
                // initialized stack is then used both for the canDisassemble test and for the
                // plan.
                ItemStack fresh = new ItemStack(e.getValue());
                if (e.getValue() instanceof SpellBook sb)
                    sb.initializeSpellContainer(fresh);
                if (!Disassembly.canDisassemble(fresh)) continue;
                // The view's displayed input is a second stack built from the item, separate from
                // the probe stack that was planned.
                out.add(new UnbindView(UnbindView.Kind.FOREIGN, new ItemStack(e.getValue()),
                        Disassembly.plan(fresh, registries)));
            } catch (RuntimeException ex) {
                LOG.warn("no unbinding view for {}: {}", e.getKey(), ex.toString());
            }
        }
        return out;
    }

    /**
     * One tanning row per distinct cover material, read from the loaded cover data.
     *
     * <p>Rows are keyed by the material string as written in the part data, so covers sharing a material
     * share one row.
     */
    public static List<TanView> tans(HolderLookup.Provider registries) {
        Map<String, TanView> byMaterial = new LinkedHashMap<>();
        int ticks = tanningTicks();
        for (Map.Entry<ResourceLocation, PartDef> e : Parts.all(registries)) {
            PartDef def = e.getValue();
            // Skips non-covers, covers without a material, and any material string already seen,
            // so the first cover with a given material decides that row's position in the
            // LinkedHashMap.
            if (def.type() != PartDef.PartType.COVER || def.item() == null || byMaterial.containsKey(def.item()))
                continue;
            List<ItemStack> raw = materialStacks(def.item(), 1);
            if (raw.isEmpty()) continue; // the material has no item here - no tanning row to offer
            // Raw and tanned lists are parallel, one stack of count 1 each, and every row shares
            // the same tanning duration.
            byMaterial.put(def.item(), new TanView(raw, raw.stream().map(Views::tanned).toList(), ticks));
        }
        return new ArrayList<>(byMaterial.values());
    }

    /** The configured tanning duration, or 1200 ticks when the config is not loaded. */
    private static int tanningTicks() {
        try {
            // Only IllegalStateException is treated as not loaded; any other exception from the
            // config propagates.
            return BAConfig.TANNING_TICKS.get();
        } catch (IllegalStateException notLoaded) {
            return 1200;
        }
    }

    /** Every school and family set, from the loaded parts. */
    public static List<SetView> sets(HolderLookup.Provider registries) {
        Balance balance = Parts.balance();
        List<Map.Entry<ResourceLocation, PartDef>> all = Parts.all(registries);
        // Binding parts never count towards a set, so they are dropped before schools and families
        // are collected.
        List<Map.Entry<ResourceLocation, PartDef>> counted =
                all.stream().filter(p -> p.getValue().type() != PartDef.PartType.BINDING).toList();
        // True when at least one non-binding cover has no school; the same flag is copied onto
        // every school set and never onto a family set.
        boolean viaRune = counted.stream().anyMatch(p ->
                p.getValue().type() == PartDef.PartType.COVER && p.getValue().school() == null);
        TreeSet<String> schools = new TreeSet<>();
        TreeSet<String> families = new TreeSet<>();
        for (Map.Entry<ResourceLocation, PartDef> e : counted) {
            if (e.getValue().school() != null) schools.add(e.getValue().school());
            // A second school is only counted when the part also has a first one, so a part with
            // only school2 adds no school.
            if (e.getValue().school() != null && e.getValue().school2() != null) schools.add(e.getValue().school2());
            // Families without an entry in Families.BONUSES get no set, because the bonus supplies
            // the attribute, operation and values.
            if (e.getValue().family() != null && Families.BONUSES.containsKey(e.getValue().family()))
                families.add(e.getValue().family());
        }
        List<SetView> out = new ArrayList<>();
        for (String school : schools) {
            // A part belongs to a school set when the school matches either its first or its
            // second school. The balance values are divided by 100, so a schoolSet2 of 15 becomes
            // a 0.15 multiplier added to the school's power attribute.
            out.add(new SetView(SetView.Kind.SCHOOL, school,
                    partsWhere(counted, d -> school.equals(d.school())
                            || (d.school() != null && school.equals(d.school2()))),
                    Assembly.powerAttribute(school), AssemblyMod.Op.ADD_MULTIPLIED_BASE,
                    balance.schoolSet2() / 100.0, balance.schoolSet3() / 100.0, viaRune));
        }
        for (String family : families) {
            Families.Bonus bonus = Families.BONUSES.get(family);
            out.add(new SetView(SetView.Kind.FAMILY, family,
                    partsWhere(counted, d -> family.equals(d.family())),
                    bonus.attribute(), bonus.op(), bonus.two(), bonus.three(), false));
        }
        // TreeSet already gives alphabetical keys within each kind; this sort groups the sets by
        // the enum order of SetView.Kind, then by key.
        out.sort(Comparator.comparing(SetView::kind).thenComparing(SetView::key));
        return out;
    }

    /**
     * Returns the ids of the matching entries, keeping the input order.
     */
    private static List<ResourceLocation> partsWhere(List<Map.Entry<ResourceLocation, PartDef>> parts,
            Predicate<PartDef> test) {
        return parts.stream().filter(e -> test.test(e.getValue())).map(Map.Entry::getKey).toList();
    }

    /** The drop sources, in listing order. */
    private record Drop(String item, SkinLootModifier.Kind kind, boolean adultOnly, String... mobs) {}

    /**
     * Order here is the listing order of drops(); a mob may appear in several entries, such as
     * wolf for both its skin and its fang.
     */
    private static final List<Drop> DROPS = List.of(
            new Drop("horse_skin", SkinLootModifier.Kind.SKIN, false, "horse", "donkey", "mule"),
            new Drop("wolf_skin", SkinLootModifier.Kind.SKIN, false, "wolf"),
            new Drop("fox_skin", SkinLootModifier.Kind.SKIN, false, "fox"),
            new Drop("polar_bear_skin", SkinLootModifier.Kind.SKIN, false, "polar_bear"),
            new Drop("spider_skin", SkinLootModifier.Kind.SKIN, false, "spider", "cave_spider"),
            new Drop("zombie_skin", SkinLootModifier.Kind.SKIN, false,
                    "zombie", "husk", "drowned", "zombie_villager"),
            new Drop("villager_skin", SkinLootModifier.Kind.VILLAGER, true, "villager"),
            new Drop("guardian_skin", SkinLootModifier.Kind.SKIN, false, "guardian", "elder_guardian"),
            new Drop("enderman_skin", SkinLootModifier.Kind.SKIN, false, "enderman"),
            new Drop("blaze_skin", SkinLootModifier.Kind.SKIN, false, "blaze"),
            new Drop("warden_skin", SkinLootModifier.Kind.SKIN, false, "warden"),
            new Drop("camel_skin", SkinLootModifier.Kind.SKIN, false, "camel"),
            new Drop("strider_skin", SkinLootModifier.Kind.SKIN, false, "strider"),
            new Drop("wolf_fang", SkinLootModifier.Kind.RARE, false, "wolf"),
            new Drop("spider_fang", SkinLootModifier.Kind.RARE, false, "spider", "cave_spider"),
            new Drop("elytra_fragment", SkinLootModifier.Kind.RARE, false, "shulker"),
            new Drop("warden_heart", SkinLootModifier.Kind.RARE, false, "warden"));

    /** One view per drop source whose material item is registered; the others are skipped. */
    public static List<DropView> drops() {
        List<DropView> out = new ArrayList<>();
        for (Drop d : DROPS) {
            // A null holder means the material name is not among the registered material items,
            // and that source is left out.
            DeferredHolder<Item, Item> holder = ModRegistries.MATERIAL_ITEMS.get(d.item());
            if (holder == null) continue;
            out.add(new DropView(new ItemStack(holder.get()), d.kind(), d.adultOnly(),
                    Arrays.stream(d.mobs()).map(ResourceLocation::new).toList(),
                    dropChance(d.kind()), SkinLootModifier.LOOTING_BONUS));
        }
        return out;
    }

    /** The configured base chance, or a fixed default per kind when the config is not loaded. */
    private static double dropChance(SkinLootModifier.Kind kind) {
        try {
            return SkinLootModifier.baseChance(kind);
        } catch (IllegalStateException notLoaded) {
            // The switch covers all three kinds, so each has its own fallback, for example 0.075
            // for RARE.
            return switch (kind) {
                case SKIN -> 0.3;
                case VILLAGER -> 0.35;
                case RARE -> 0.075;
            };
        }
    }

    /**
     * Binding recipes: one non-raw recipe per bindable part that has material items, plus a raw one where the
     * view has a raw variant.
     */
    public static List<BindRecipe> bindRecipes(HolderLookup.Provider registries) {
        List<BindRecipe> out = new ArrayList<>();
        for (BindView view : binds(registries)) {
            // Parts whose material resolves to no item still appear in binds but get no recipe
            // here.
            if (view.materials().isEmpty()) continue; // no material item - nothing to bind
            out.add(new BindRecipe(view, false));
            if (view.hasRawVariant()) out.add(new BindRecipe(view, true));
        }
        return out;
    }

    /**
     * Assembly examples: one with every loaded part at max rarity and the kit's books, then one per own book
     * built from the parts its unbinding yields.
     */
    public static List<AssemblyExample> assemblies(HolderLookup.Provider registries, List<UnbindView> unbinds) {
        List<AssemblyExample> out = new ArrayList<>();
        EnumMap<PartDef.PartType, List<ItemStack>> byType = new EnumMap<>(PartDef.PartType.class);
        // Filling every type first guarantees the get in the next loop never returns null.
        for (PartDef.PartType type : PartDef.PartType.values()) byType.put(type, new ArrayList<>());
        for (Map.Entry<ResourceLocation, PartDef> e : Parts.all(registries))
            byType.get(e.getValue().type()).add(Parts.stack(e.getKey(), e.getValue().maxRarity()));
        out.add(new AssemblyExample(byType.get(PartDef.PartType.COVER), byType.get(PartDef.PartType.PAGES),
                byType.get(PartDef.PartType.BINDING), byType.get(PartDef.PartType.CLASP),
                ModRegistries.kitBooks(registries), true));
        for (UnbindView u : unbinds) {
            if (u.kind() != UnbindView.Kind.OWN) continue;
            // Outputs without a part reference are ignored, so only part stacks are placed into
            // the four slot lists.
            ArrayList<ItemStack> cover = new ArrayList<>(), pages = new ArrayList<>();
            ArrayList<ItemStack> binding = new ArrayList<>(), clasp = new ArrayList<>();
            for (ItemStack s : u.outputs()) {
                PartRef ref = Components.get(s, ModRegistries.PART_REF.get());
                if (ref == null) continue; // not a part
                String path = ref.id().m_135815_();
                (path.startsWith("cover/") ? cover : path.startsWith("pages/") ? pages
                        : path.startsWith("binding/") ? binding : clasp).add(s);
            }
            out.add(new AssemblyExample(cover, pages, binding, clasp, List.of(u.input()), false));
        }
        return out;
    }

    /**
     * Stacks for a material: a {@code #tag} expands to every item in the tag, an item id to that one item.
     * Empty when the material is null, unparsable, or its tag or item is missing.
     */
    public static List<ItemStack> materialStacks(String material, int count) {
        List<ItemStack> out = new ArrayList<>();
        if (material == null) return out;
        if (material.startsWith("#")) {
            // The leading # is stripped before parsing; an unparsable name gives null and an empty
            // result.
            ResourceLocation tag = ResourceLocation.m_135820_(material.substring(1));
            if (tag == null) return out;
            BuiltInRegistries.f_257033_.m_203431_(TagKey.m_203882_(Registries.f_256913_, tag))
                    .ifPresent(set -> set.forEach(h -> out.add(new ItemStack(h.m_203334_(), count))));
        } else {
            ResourceLocation id = ResourceLocation.m_135820_(material);
            // An unknown item id leaves the list empty, just as a missing tag does.
            if (id != null) BuiltInRegistries.f_257033_.m_6612_(id).ifPresent(i -> out.add(new ItemStack(i, count)));
        }
        return out;
    }

    /** A copy of the stack carrying the tanned marker component. */
    public static ItemStack tanned(ItemStack stack) {
        ItemStack copy = stack.m_41777_(); // copy so the given stack is left unchanged
        // The marker is written only to the copy, with the value true.
        Components.set(copy, ModRegistries.TANNED.get(), true);
        return copy;
    }
}
