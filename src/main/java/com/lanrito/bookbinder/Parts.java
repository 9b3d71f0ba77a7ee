/*
 * Turns part stacks into modular books and resolves part payloads to registry definitions. Stacks
 * are built from a PartRef payload; resolve and collect map stacks to Picked pairs, at most one
 * per part type; assemble feeds those into Assembly.compute with the configured Balance and writes
 * BookData plus a spell container onto a new book. Config reads fall back to defaults or raw
 * values while the config is not yet loaded.
 */
package com.lanrito.bookbinder;

import com.lanrito.bookbinder.core.Assembly;
import com.lanrito.bookbinder.core.Balance;
import com.lanrito.bookbinder.core.PartDef;
import com.lanrito.bookbinder.integration.Integrations;
import com.lanrito.bookbinder.port.Components;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.api.spells.ISpellContainerMutable;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;

/**
 * Runtime helpers for the part system: build part stacks, resolve a part stack
 * to its definition, and feed the shared {@link Assembly} compose to produce the
 * {@link BookData} component of a modular book.
 */
public final class Parts {

    /** A part stack resolved against a registry: definition plus part ref. */
    public record Picked(PartDef def, PartRef ref) {}

    private Parts() {}

    /** Builds a part stack. */
    public static ItemStack stack(ResourceLocation partId, int ink, boolean tanned,
                                  Optional<ResourceLocation> school) {
        ItemStack out = new ItemStack(ModRegistries.PART.get());
        // The four-argument PartRef constructor leaves the relic spell empty with level 1.
        Components.set(out, ModRegistries.PART_REF.get(), new PartRef(partId, ink, tanned, school));
        return out;
    }

    /** Builds a relic clasp carrying a stored spell. */
    public static ItemStack relic(int ink, ResourceLocation spellId, int spellLevel) {
        ItemStack out = new ItemStack(ModRegistries.PART.get());
        // A relic always uses the fixed clasp/relic definition, is tanned, carries no rune school
        // and stores the spell id and level on the payload.
        Components.set(out, ModRegistries.PART_REF.get(), new PartRef(
            new ResourceLocation("bookbinders_almanac", "clasp/relic"),
            ink, true, Optional.empty(), Optional.of(spellId), spellLevel));
        return out;
    }

    /** Builds a tanned part stack without a rune school. */
    public static ItemStack stack(ResourceLocation partId, int ink) {
        return stack(partId, ink, true, Optional.empty());
    }

    /** Resolves a part ItemStack to its data definition, or empty if not a registered part. */
    public static Optional<Picked> resolve(ItemStack stack, HolderLookup.Provider registries) {
        // Any other item, or a part stack missing its payload, resolves to empty.
        if (!stack.m_150930_(ModRegistries.PART.get())) return Optional.empty();
        PartRef ref = Components.get(stack, ModRegistries.PART_REF.get());
        if (ref == null) return Optional.empty();
        // A part id absent from the registry also yields empty.
        return definition(ref.id(), registries).map(def -> {
            // A part without a school of its own takes the school of its rune.
            if (def.school() == null && ref.school().isPresent())
                def = def.withSchool(ref.school().get().toString());
            // The definition's own school always wins; the rune only fills a gap, and this
            // substituted definition is what assemble later reads the book's school from.
            return new Picked(def, ref);
        });
    }

    /** The data definition behind a part id, resolved against the registry. */
    public static Optional<PartDef> definition(ResourceLocation id, HolderLookup.Provider registries) {
        // The definition is stamped with its id string through withId, so callers can read the id
        // from the definition itself.
        return registries.m_255025_(PartCodecs.PARTS)
            .m_254902_(ResourceKey.m_135785_(PartCodecs.PARTS, id))
            .map(h -> h.m_203334_().withId(id.toString()));
    }

    /** All part definitions, sorted by id. */
    public static List<Map.Entry<ResourceLocation, PartDef>> all(HolderLookup.Provider registries) {
        List<Map.Entry<ResourceLocation, PartDef>> out = new ArrayList<>();
        // Each entry pairs the registry key's location with its definition, stamped with the same
        // id string as definition does.
        registries.m_255025_(PartCodecs.PARTS).m_214062_().forEach(h ->
            out.add(Map.entry(h.m_205785_().m_135782_(),
                h.m_203334_().withId(h.m_205785_().m_135782_().toString()))));
        // Sorting by ResourceLocation's natural order makes the list order independent of registry
        // iteration order.
        out.sort(Map.Entry.comparingByKey());
        return out;
    }

    /** Whether a PartDef's item target matches a stack: nothing when absent, an item id, or "#tag". */
    public static boolean matches(PartDef def, ItemStack stack) {
        // A definition with no item target, or an empty stack, never matches.
        if (def.item() == null || stack.m_41619_()) return false;
        // A leading # marks an item tag, e.g. #minecraft:logs checks tag membership after
        // stripping the #; a null parse of the rest gives false.
        if (def.item().startsWith("#")) {
            ResourceLocation tag = ResourceLocation.m_135820_(def.item().substring(1));
            return tag != null && stack.m_204117_(TagKey.m_203882_(Registries.f_256913_, tag));
        }
        ResourceLocation id = ResourceLocation.m_135820_(def.item());
        // Otherwise the stack's registered item id must equal the parsed id exactly; a null parse
        // gives false.
        return id != null && BuiltInRegistries.f_257033_
            .m_7981_(stack.m_41720_()).equals(id);
    }

    /** An attribute value capped by the config — or unchanged before it loads. */
    private static double capped(String attribute, double value) {
        // Before the config loads, BAConfig throws IllegalStateException and the value passes
        // through uncapped.
        try {
            return BAConfig.capped(attribute, value);
        } catch (IllegalStateException notLoadedYet) {
            return value;
        }
    }

    /** The configured balance — or defaults before the config loads. */
    public static Balance balance() {
        return configured();
    }

    private static Balance configured() {
        try {
            return BAConfig.balance();
        } catch (IllegalStateException notLoadedYet) {
            return Balance.DEFAULT;
        }
    }

    /**
     * Assembles a modular book from one resolved part per type. Cover, pages and
     * binding are required; the clasp is optional. The part ids are recorded on
     * the result; the spell school is declared by the cover alone.
     */
    public static ItemStack assemble(Map<PartDef.PartType, Picked> picks) {
        // A null map or a missing cover, pages or binding gives ItemStack.f_41583_ instead of a
        // book; the clasp may be absent.
        if (picks == null || !picks.containsKey(PartDef.PartType.COVER)
                || !picks.containsKey(PartDef.PartType.PAGES)
                || !picks.containsKey(PartDef.PartType.BINDING)) return ItemStack.f_41583_;
        Picked cover = picks.get(PartDef.PartType.COVER);
        Picked pages = picks.get(PartDef.PartType.PAGES);
        Picked binding = picks.get(PartDef.PartType.BINDING);
        Picked clasp = picks.get(PartDef.PartType.CLASP);

        Balance balance = configured();
        // Only the cover's tanned flag reaches Assembly.compute; tanning of pages, binding and
        // clasp does not affect the result. An absent clasp is passed as null.
        Assembly.Result result = Assembly.compute(
            new Assembly.Choice(cover.def(), cover.ref().ink()),
            cover.ref().tanned(),
            new Assembly.Choice(pages.def(), pages.ref().ink()),
            new Assembly.Choice(binding.def(), binding.ref().ink()),
            clasp == null ? null
                : new Assembly.Choice(clasp.def(), clasp.ref().ink()),
            balance);

        // Ids are listed cover, pages, binding, then clasp; colors below uses the same order so
        // the two lists stay parallel.
        List<ResourceLocation> partIds = new ArrayList<>(List.of(
            cover.ref().id(), pages.ref().id(), binding.ref().id()));
        if (clasp != null) partIds.add(clasp.ref().id());

        // Each computed modifier becomes an entry whose attribute string is parsed into a
        // ResourceLocation, whose value is capped per attribute by the config, and whose operation
        // is the lowercased enum name.
        List<BookData.ModEntry> modEntries = result.mods().stream()
            .map(m -> new BookData.ModEntry(new ResourceLocation(m.attribute()),
                capped(m.attribute(), m.value()), m.op().name().toLowerCase()))
            .toList();

        // The book's school comes from the cover definition only, which after resolve may be the
        // school of the cover's rune.
        Optional<ResourceLocation> school = Optional.ofNullable(cover.def().school())
            .map(ResourceLocation::new);
        List<Integer> colors = new ArrayList<>(List.of(
            cover.def().color(), pages.def().color(), binding.def().color()));
        if (clasp != null) colors.add(clasp.def().color());
        // Slot count is limited by BAConfig.maxSlots(); an absent clasp records no relic spell and
        // level 1.
        BookData data = new BookData(partIds, result.partRarities(), result.rarity(),
            Math.min(result.slots(), BAConfig.maxSlots()), school, modEntries,
            result.setLines(), colors,
            clasp == null ? Optional.empty() : clasp.ref().spell(),
            clasp == null ? 1 : clasp.ref().spellLevel());
        ItemStack book = new ItemStack(ModRegistries.MODULAR_BOOK.get());
        Components.set(book, ModRegistries.BOOK_DATA.get(), data);
        // The spell container has data.slots() slots; a relic clasp pre-fills its
        // stored spell at the stored level.
        ISpellContainer container = ISpellContainer.create(data.slots(), true, true);
        if (data.relic().isPresent()) {
            // A null lookup result or the none spell leaves the container without spells.
            AbstractSpell spell = SpellRegistry.getSpell(data.relic().get());
            if (spell != null
                    && !spell.getSpellId().equals("irons_spellbooks:none")) {
                // The container is copied to a mutable form, the spell added at the stored level,
                // and the result turned back into an immutable container before it is set on the
                // book.
                ISpellContainerMutable mutable = container.mutableCopy();
                mutable.addSpell(spell, data.relicLevel(), true);
                container = mutable.toImmutable();
            }
        }
        ISpellContainer.set(book, container);
        // A socket clasp at ink 3 or higher adds one socket through the integrations.
        if (clasp != null && clasp.def().clasp() == PartDef.ClaspType.SOCKET
                && clasp.ref().ink() >= 3)
            Integrations.socketBook(book, 1);
        return book;
    }

    /**
     * Resolves the non-empty stacks to one part per type. Returns null if any stack
     * is not a part or two parts map to the same type.
     */
    public static Map<PartDef.PartType, Picked> collect(
            Iterable<ItemStack> stacks, HolderLookup.Provider registries) {
        // EnumMap keeps one slot per part type; put returning a previous value is how a duplicate
        // type is detected.
        Map<PartDef.PartType, Picked> out =
            new EnumMap<>(PartDef.PartType.class);
        for (ItemStack stack : stacks) {
            // Empty stacks are skipped, so an input of only empty stacks returns an empty map
            // rather than null, and assemble then returns no book.
            if (stack.m_41619_()) continue;
            Optional<Picked> picked = resolve(stack, registries);
            // One unresolvable stack rejects the whole set with null.
            if (picked.isEmpty()) return null;
            if (out.put(picked.get().def().type(), picked.get()) != null) return null;
        }
        return out;
    }
}
