/*
 * Checks each job's rules against the shared registries in Fixtures.MOD: binding costs and
 * outcomes, the order of the bench's status codes, disassembly, assembly caps and sets, the part
 * codec, guide placement and search, the read log's file handling and skin drop chances. A test
 * that binds a tag or changes a config value sets it back before it ends; the tag is reset inside
 * a finally block.
 */
package com.lanrito.bookbinder;

import static com.lanrito.bookbinder.Fixtures.MOD;
import static com.lanrito.bookbinder.Fixtures.part;
import static com.lanrito.bookbinder.Fixtures.player;
import static com.lanrito.bookbinder.Fixtures.stack;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrito.bookbinder.client.ReadLog;
import com.lanrito.bookbinder.core.Assembly;
import com.lanrito.bookbinder.core.Balance;
import com.lanrito.bookbinder.core.GuideRules;
import com.lanrito.bookbinder.core.PartDef;
import com.lanrito.bookbinder.loot.SkinLootModifier;
import com.lanrito.bookbinder.menu.BindRules;
import com.lanrito.bookbinder.menu.BinderMenu;
import com.lanrito.bookbinder.menu.Disassembly;
import com.mojang.serialization.JsonOps;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.item.SpellBook;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import top.theillusivec4.curios.api.SlotContext;

/** The rules, branches and error paths the jobs rest on. */
class RulesTest {
    /**
     * Looks a part up by its path in the mod namespace and throws at once through orElseThrow if
     * the registries lack it, so a renamed part fails here and not later as a null.
     */
    private static PartDef def(String path) {
        return Parts.definition(part(path), MOD.registries()).orElseThrow();
    }

    /**
     * Cost and Outcome are compared as whole records, so each line fixes every field at once; the
     * two blaze cases differ only in the boolean argument, which the comment on the first ties to
     * an untanned cover.
     */
    @Test
    void bindRulesCostsAndOutcomes() {
        assertEquals(new BindRules.Cost(2, 1, 3, 1), BindRules.cost(def("cover/cow"), 2)); // no school: rune
        assertEquals(new BindRules.Cost(3, 1, 1, 0), BindRules.cost(def("pages/paper"), 0));
        assertEquals(new BindRules.Outcome(0, true, true), BindRules.outcome(def("pages/paper"), 2, false));
        assertEquals(new BindRules.Outcome(3, false, true), BindRules.outcome(def("cover/blaze"), 3, false)); // untanned cap 2
        assertEquals(new BindRules.Outcome(3, true, false), BindRules.outcome(def("cover/blaze"), 3, true));
        assertEquals(new BindRules.Outcome(0, false, false), BindRules.outcome(def("cover/cow"), 0, false)); // cap never below 0
    }

    @Test
    void benchStatusCodesOnMissingOrWrongInputs() {
        var p = player();
        BinderMenu menu = new BinderMenu(3, p.m_150109_());
        assertEquals(BinderMenu.NO_MATERIAL, menu.status()); // an empty bench is not ready
        menu.m_6366_(p, 0);
        // Each step from here changes one slot and expects status to name the next thing missing,
        // which fixes the order of the checks: material present, right material, enough of it,
        // ink, enough essence, rune. Two leather pass the count where one fails, and four essence
        // pass where three fail.
        menu.m_38853_(BinderMenu.MATERIAL).m_5852_(stack("minecraft:diamond", 2));
        assertEquals(BinderMenu.WRONG_MATERIAL, menu.status());
        menu.m_38853_(BinderMenu.MATERIAL).m_5852_(stack("minecraft:leather", 1));
        assertEquals(BinderMenu.TOO_FEW, menu.status());
        menu.m_38853_(BinderMenu.MATERIAL).m_5852_(stack("minecraft:leather", 2));
        assertEquals(BinderMenu.NO_INK, menu.status());
        menu.m_38853_(BinderMenu.INK).m_5852_(stack("irons_spellbooks:epic_ink", 1));
        menu.m_38853_(BinderMenu.ESSENCE).m_5852_(stack("irons_spellbooks:arcane_essence", 3));
        assertEquals(BinderMenu.NO_ESSENCE, menu.status());
        menu.m_38853_(BinderMenu.ESSENCE).m_5852_(stack("irons_spellbooks:arcane_essence", 4));
        assertEquals(BinderMenu.NO_RUNE, menu.status());
        menu.m_38853_(BinderMenu.RUNE).m_5852_(stack("irons_spellbooks:arcane_rune", 1));
        assertEquals(BinderMenu.OK_WASTED, menu.status());
        // With every input in place the output slot already holds a part; its school is expected
        // to be eldritch and its ink 0, although epic ink sits in the INK slot.
        PartRef ref = com.lanrito.bookbinder.port.Components.get(menu.m_38853_(BinderMenu.OUTPUT).m_7993_(), ModRegistries.PART_REF.get());
        assertEquals(new ResourceLocation("irons_spellbooks:eldritch"), ref.school().orElseThrow());
        assertEquals(0, ref.ink());
        assertFalse(menu.m_6366_(p, 7)); // no such button
    }

    @Test
    void disassemblyRefusesTaggedBooksAndLosesForeignParts() {
        ItemStack gold = stack("irons_spellbooks:gold_spell_book", 1);
        ((SpellBook) gold.m_41720_()).initializeSpellContainer(gold);
        var tag = TagKey.m_203882_(Registries.f_256913_, part("no_disassembly"));
        // The finally block empties the no_disassembly tag even if an assertion fails, so the next
        // check on the same book and the other tests never see it tagged.
        try {
            TagKey.bind(tag, Set.of(gold.m_41720_()));
            assertFalse(Disassembly.canDisassemble(gold));
            assertTrue(Disassembly.plan(gold, MOD.registries()).isEmpty());
        } finally {
            TagKey.bind(tag, Set.of());
        }
        assertTrue(Disassembly.canDisassemble(gold));
        assertFalse(Disassembly.canDisassemble(stack("minecraft:book", 1)));

        // With foreignBookPartLoss at 1.0 no PART stack is expected back from the gold book, which
        // comes from another mod, while the kit book from ModRegistries still returns four stacks,
        // so this loss is not applied to the mod's own books.
        Fixtures.<Double>config("foreignBookPartLoss").set(1.0);
        List<ItemStack> kept = Disassembly.apply(gold, MOD.registries(), RandomSource.m_216335_(5));
        assertTrue(kept.stream().noneMatch(s -> s.m_150930_(ModRegistries.PART.get())));
        ItemStack tailored = ModRegistries.kitBooks(MOD.registries()).get(0);
        assertEquals(4, Disassembly.apply(tailored, MOD.registries(), RandomSource.m_216335_(5)).size());
        Fixtures.<Double>config("foreignBookPartLoss").set(null);
    }

    @Test
    void uniqueBookReturnsItsRelicGemsAndScrolls() {
        // The unique book gets blood_slash at level 5 with the flag true and heal at level 2 with
        // it false, plus two sockets holding one emerald, so spells, gems and the relic must all
        // come apart.
        ItemStack book = stack("irons_spellbooks:necronomicon_spell_book", 1);
        ((SpellBook) book.m_41720_()).initializeSpellContainer(book);
        var c = ISpellContainer.get(book).mutableCopy();
        c.addSpell(SpellRegistry.getSpell(new ResourceLocation("irons_spellbooks:blood_slash")), 5, true);
        c.addSpell(SpellRegistry.getSpell(new ResourceLocation("irons_spellbooks:heal")), 2, false);
        ISpellContainer.set(book, c.toImmutable());
        dev.shadowsoffire.apotheosis.socket.SocketHelper.setSockets(book, 2);
        dev.shadowsoffire.apotheosis.socket.SocketHelper.setGems(book, List.of(stack("minecraft:emerald", 1)));

        // The planned stacks are expected to hold a relic clasp carrying blood_slash, exactly one
        // scroll, the single emerald and some arcane dust.
        List<ItemStack> out = Disassembly.plan(book, MOD.registries());
        PartRef relic = out.stream().map(s -> com.lanrito.bookbinder.port.Components.get(s, ModRegistries.PART_REF.get()))
                .filter(r -> r != null && r.id().equals(part("clasp/relic"))).findFirst().orElseThrow();
        assertEquals(new ResourceLocation("irons_spellbooks:blood_slash"), relic.spell().orElseThrow());
        assertEquals(1, out.stream().filter(s -> s.m_150930_(Fixtures.item("irons_spellbooks:scroll"))).count());
        assertEquals(1, out.stream().filter(s -> s.m_150930_(Fixtures.item("minecraft:emerald"))).count());
        assertTrue(out.stream().anyMatch(s -> s.m_150930_(Fixtures.item("artificers_almanac:arcane_dust"))));
    }

    @Test
    void foreignBookCoverCarriesTheBookSchool() {
        var lightning = BuiltInRegistries.f_256951_.m_7745_(new ResourceLocation("irons_spellbooks:lightning_spell_power"));
        // An unregistered SpellBook subclass whose only attribute bonus is a lightning spell power
        // modifier, so the cover's school can come only from that modifier; the expected school id
        // is the attribute id without its _spell_power suffix.
        ItemStack book = new ItemStack(new SpellBook(6, new Item.Properties()) {
            @Override public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext c, UUID id, ItemStack s) {
                return ImmutableMultimap.of(lightning, new AttributeModifier(id, "power", 0.2, AttributeModifier.Operation.MULTIPLY_BASE));
            }
        }, 1);
        PartRef cover = Disassembly.plan(book, MOD.registries()).stream()
                .map(s -> com.lanrito.bookbinder.port.Components.get(s, ModRegistries.PART_REF.get()))
                .filter(r -> r != null && r.id().m_135815_().startsWith("cover/")).findFirst().orElseThrow();
        assertEquals(new ResourceLocation("irons_spellbooks:lightning"), cover.school().orElseThrow());
    }

    @Test
    void assemblyCapsSetsAndRejections() {
        Balance bal = Balance.DEFAULT;
        var cover = new Assembly.Choice(def("cover/blaze"), 4);
        var pages = new Assembly.Choice(def("pages/blaze_powder"), 4);
        var binding = new Assembly.Choice(def("binding/diamond"), 4);
        var clasp = new Assembly.Choice(def("clasp/blaze_rod"), 3);
        Assembly.Result r = Assembly.compute(cover, true, pages, binding, clasp, bal);
        assertEquals(List.of(3, 3, 3, 3), r.partRarities()); // ink capped at each part's max
        // With all four parts capped at rarity 3, the slot count is expected to be the entry at
        // index 3 of the balance's slots array.
        assertEquals(bal.slots()[3], r.slots());
        // Set lines join kind, id and count with colons; both the fire school and the nether
        // family are expected with a count of 2.
        assertTrue(r.setLines().contains("school:irons_spellbooks:fire:2"));
        assertTrue(r.setLines().contains("family:nether:2"));
        double fire = r.mods().stream().filter(m -> m.attribute().equals("irons_spellbooks:fire_spell_power")).findFirst().orElseThrow().value();
        // The summed fire spell power is expected to be 0.11; the 1e-9 tolerance absorbs double
        // rounding.
        assertEquals((8 + 2 + 1) / 100.0, fire, 1e-9);
        // The clasp is null here, which compute accepts, and the false flag leaves the cover
        // untanned, so its rarity drops from 3 to 2.
        assertEquals(2, Assembly.compute(cover, false, pages, binding, null, bal).partRarities().get(0)); // untanned

        var socketed = List.of(Parts.stack(part("cover/guardian"), 3), Parts.stack(part("pages/kelp"), 2),
                Parts.stack(part("binding/lapis"), 2), Parts.stack(part("clasp/nautilus_shell"), 3));
        ItemStack book = Parts.assemble(Parts.collect(socketed, MOD.registries()));
        assertEquals(1, dev.shadowsoffire.apotheosis.socket.SocketHelper.getSockets(book)); // socket clasp at ink 3

        var grid = List.of(Parts.stack(part("cover/blaze"), 1), Parts.stack(part("cover/cow"), 1));
        // collect returns null rather than throwing when the grid holds two covers or an item that
        // is not a part, here plain paper.
        assertNull(Parts.collect(grid, MOD.registries())); // two covers
        assertNull(Parts.collect(List.of(stack("minecraft:paper", 1)), MOD.registries()));
    }

    @Test
    void partCodecReadsAndWritesDefinitions() {
        JsonObject json = JsonParser.parseString("{\"type\":\"cover\",\"max_rarity\":2,\"color\":\"#0A0B0C\",\"school2\":\"irons_spellbooks:ice\"}").getAsJsonObject();
        PartDef d = PartCodecs.CODEC.parse(JsonOps.INSTANCE, json).getOrThrow();
        // The hex string #0A0B0C becomes the int 0x0A0B0C, and the missing focus and clasp fields
        // take the defaults ALL and BONUS.
        assertEquals(0x0A0B0C, d.color());
        assertEquals(PartDef.Focus.ALL, d.focus());
        assertEquals(PartDef.ClaspType.BONUS, d.clasp());
        assertNull(d.school2()); // school2 only with school
        // Encoding writes school2 and writes the colour back as an upper-case hex string with a
        // leading #.
        JsonObject back = PartCodecs.CODEC.encodeStart(JsonOps.INSTANCE, def("cover/ender_dragon")).getOrThrow().getAsJsonObject();
        assertEquals("irons_spellbooks:eldritch", back.get("school2").getAsString());
        assertEquals("#2B1B3D", back.get("color").getAsString());
        // The id is not part of the JSON, so the decoded value is compared with the registered
        // definition after withId swaps its id.
        assertEquals(def("cover/ender_dragon").withId(""), PartCodecs.CODEC.parse(JsonOps.INSTANCE, back).getOrThrow());
        // Raising max_rarity from 2 to 5 makes the same JSON fail to parse.
        json.addProperty("max_rarity", 5);
        assertTrue(PartCodecs.CODEC.parse(JsonOps.INSTANCE, json).isError());

        // A tanned marker and another component encoding to the same shared byte tag each decode
        // their own value.
        ItemStack hide = stack("minecraft:leather", 1);
        com.lanrito.bookbinder.port.Components.set(hide, ModRegistries.TANNED.get(), true);
        // The test component word stores its String through Codec.BOOL mapped to yes and no, so it
        // encodes like the tanned marker; it is written to a separate paper stack.
        var word = com.lanrito.bookbinder.port.Components.<String>register("test", "word",
                b -> b.persistent(com.mojang.serialization.Codec.BOOL.xmap(x -> x ? "yes" : "no", "yes"::equals)));
        com.lanrito.bookbinder.port.Components.set(stack("minecraft:paper", 1), word, "yes");
        assertEquals(Boolean.TRUE, com.lanrito.bookbinder.port.Components.get(hide, ModRegistries.TANNED.get()));
    }

    @Test
    void guideRulesPlaceHideAndSearch() {
        // The tanning page sits at position 1 of the SKINS section, and an unknown id falls back
        // to position 0 of BINDING.
        assertArrayEquals(new int[]{GuideRules.SKINS, 1}, GuideRules.placeOf("bookbinders_almanac:tanning"));
        assertArrayEquals(new int[]{GuideRules.BINDING, 0}, GuideRules.placeOf("unknown"));
        // visible is false when any listed name fails the test and the flag is off, and true with
        // the flag on even when every name fails.
        assertFalse(GuideRules.visible(List.of("spell_atlas", "x"), m -> m.equals("spell_atlas"), false));
        assertTrue(GuideRules.visible(List.of("x"), m -> false, true));
        // A blank query matches anything; otherwise case is ignored and either text may match, so
        // TAN is found in the second text and gem in neither.
        assertTrue(GuideRules.matches("  ", "a", "b"));
        assertTrue(GuideRules.matches("TAN", "Skins", "how to tan a hide"));
        assertFalse(GuideRules.matches("gem", "Skins", "hide"));
    }

    @Test
    void readLogSurvivesMissingAndBrokenFiles(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("read.json");
        // A missing file and a file of broken JSON both load as an empty log instead of throwing,
        // so the count is 0.
        assertEquals(0, ReadLog.load(file).countIn(List.of("a")));
        Files.writeString(file, "{not json");
        assertEquals(0, ReadLog.load(file).countIn(List.of("a")));
        ReadLog log = ReadLog.load(file);
        // mark returns true only the first time an id is marked; after save and reload one of the
        // two listed ids counts as read.
        assertTrue(log.mark("a"));
        assertFalse(log.mark("a"));
        log.save(file);
        assertEquals(1, ReadLog.load(file).countIn(List.of("a", "b")));
        // fraction gives 1 of 2 as 0.5 and returns 0 for a total of 0, instead of the infinity a
        // float division would give.
        assertEquals(0.5f, ReadLog.fraction(1, 2));
        assertEquals(0f, ReadLog.fraction(3, 0));
    }

    @Test
    void skinChancesFollowKindAndLooting() {
        Fixtures.<Double>config("skinDropChance").set(0.2);
        assertEquals(0.05, SkinLootModifier.baseChance(SkinLootModifier.Kind.RARE), 1e-9);
        assertEquals(0.35, SkinLootModifier.baseChance(SkinLootModifier.Kind.VILLAGER), 1e-9);
        // The first of the mod's loot modifiers is used as the skin modifier, with a horse context
        // that names no killer.
        var modifier = MOD.lootModifiers().get(0);
        var ctx = new LootContext(RandomSource.m_216335_(3), new ResourceLocation("minecraft:entities/horse"), Map.of());
        int drops = 0;
        // Each call adds its drops to the count; at 0.2 about 200 drops are expected from 1000
        // rolls, and the window of 150 to 250 leaves room for chance.
        for (int i = 0; i < 1000; i++) drops += modifier.apply(new ObjectArrayList<>(), ctx).size();
        assertTrue(drops > 150 && drops < 250, "drops " + drops);
        var killer = player();
        ItemStack sword = stack("minecraft:diamond", 1);
        var looting = new net.minecraft.nbt.CompoundTag();
        looting.m_128359_("id", "minecraft:looting");
        looting.m_128405_("lvl", 3);
        var list = new net.minecraft.nbt.ListTag();
        list.add(looting);
        sword.m_41784_().m_128365_("Enchantments", list);
        killer.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, sword);
        var looted = new LootContext(RandomSource.m_216335_(3), new ResourceLocation("minecraft:entities/horse"),
                Map.of(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81458_, killer));
        // With looting 3 the chance rises to 0.35, so about 350 drops are expected from 1000
        // rolls, between 300 and 400.
        int lootingDrops = 0;
        for (int i = 0; i < 1000; i++) lootingDrops += modifier.apply(new ObjectArrayList<>(), looted).size();
        assertTrue(lootingDrops > 300 && lootingDrops < 400, "looting drops " + lootingDrops); // 0.2 + 3 * 0.05
        Fixtures.<Double>config("skinDropChance").set(0.0);
        assertTrue(modifier.apply(new ObjectArrayList<>(), ctx).isEmpty());
        Fixtures.<Double>config("skinDropChance").set(null);
    }
}
