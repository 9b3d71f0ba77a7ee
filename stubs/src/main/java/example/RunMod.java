// The start of this stand-in host: it does what Forge and the other host mods do when the game
// loads the mod, and nothing more. It constructs the @Mod class and registers the
// @Mod.EventBusSubscriber classes (both found by their annotations), reads the config files, fires the registry, data-pack
// registry, setup and client events, reads the shipped data (part definitions, tags, recipes and
// loot modifiers), calls the plugin entry points as JEI, EMI, Jade, WTHIT, The One Probe and the
// codex do, then runs each command-line argument as a chat command of an operator player.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.kubas.arcaneframework.codex.RegisterNativeBooksEvent;
import io.redspace.ironsspellbooks.registries.ItemRegistry;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.ITheOneProbe;
import mcp.mobius.waila.api.IClientRegistrar;
import mcp.mobius.waila.api.ICommonRegistrar;
import mcp.mobius.waila.api.IWailaClientPlugin;
import mcp.mobius.waila.api.IWailaCommonPlugin;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ClasspathResourceManager;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DataPackRegistryEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

public final class RunMod {
    /** The host mods present beside the loaded mod. */
    private static final List<String> HOST_MODS = List.of("minecraft", "forge", "irons_spellbooks", "curios", "jei", "emi",
            "jade", "theoneprobe", "wthit", "spell_atlas", "arcane_framework", "apotheosis", "artificers_almanac");

    /** What the host holds once the mod is loaded. */
    public record Loaded(MinecraftServer server, ServerLevel level, ServerPlayer player, RegistryAccess registries,
                         List<Recipe<?>> recipes, List<IGlobalLootModifier> lootModifiers,
                         IRecipeCategoryRegistration jeiCategories, IRecipeRegistration jeiRecipes, EmiRegistry emi,
                         IWailaCommonRegistration jadeCommon, IWailaClientRegistration jadeClient,
                         ICommonRegistrar wthitCommon, IClientRegistrar wthitClient, List<IProbeInfoProvider> probes,
                         RegisterNativeBooksEvent codex) {
        /** Runs a chat command as the operator player and returns what it printed. */
        public List<String> command(String line) {
            int before = player.messages().size();
            server.m_129892_().m_230957_(new CommandSourceStack(player), line);
            return player.messages().subList(before, player.messages().size()).stream().map(Component::getString).toList();
        }
    }

    private static Loaded loaded;

    private RunMod() {}

    public static void main(String[] args) {
        Loaded l = load();
        for (var registry : BuiltInRegistries.all()) {
            long n = registry.m_6566_().stream().filter(id -> !HOST_MODS.contains(id.m_135827_())).count();
            if (n > 0) System.out.println("registered " + n + " in " + registry.m_123023_().m_135782_());
        }
        l.registries().m_6632_(net.minecraft.resources.ResourceKey.m_135788_(new ResourceLocation("bookbinders_almanac", "parts")))
                .ifPresent(r -> System.out.println("loaded " + r.m_6566_().size() + " part definitions"));
        System.out.println("loaded " + l.recipes().size() + " recipes, " + l.lootModifiers().size() + " loot modifiers");
        System.out.println("JEI: " + l.jeiCategories().categories.size() + " categories; EMI: " + l.emi().recipes.size()
                + " recipes; codex: " + l.codex().getBooks().size() + " books; probes: " + l.probes().size());
        for (String line : args) {
            System.out.println("> /" + line);
            l.command(line).forEach(System.out::println);
        }
    }

    /** Loads the mod once, as the game does at start-up, and returns the world it runs in. */
    public static synchronized Loaded load() {
        if (loaded != null) return loaded;
        HOST_MODS.forEach(ModList.get()::add);
        ItemRegistry.register();
        BuiltInRegistries.f_257033_.register(new ResourceLocation("artificers_almanac", "arcane_dust"), new Item(new Item.Properties()));
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        for (Class<?> type : annotated(Mod.class)) {
            ModList.get().add(type.getAnnotation(Mod.class).value());
            construct(type);
        }
        // All config types are read from the one config folder and no ModConfigEvent is posted,
        // whereas Forge keeps server configs in each world's serverconfig folder and posts
        // ModConfigEvent.Loading once a config is read.
        ModLoadingContext.get().configs().forEach((type, spec) -> readConfig(Path.of("config"), type, spec));
        // Each annotated class is registered on its bus whatever its dist value, whereas Forge
        // skips subscribers whose dist leaves out the running side.
        for (Class<?> type : annotated(Mod.EventBusSubscriber.class))
            type.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().register(type);

        DataPackRegistryEvent.NewRegistry dataPacks = new DataPackRegistryEvent.NewRegistry();
        modBus.post(dataPacks);
        // Only these registries get a RegisterEvent; Forge posts one for every registry.
        for (ResourceKey<?> key : List.of(Registries.f_256747_, Registries.f_256913_, Registries.f_256922_, Registries.f_256798_,
                Registries.f_256764_, Registries.f_279569_, Registries.f_256728_, Registries.f_256939_,
                ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS))
            modBus.post(new RegisterEvent(key));

        ClasspathResourceManager data = new ClasspathResourceManager("data");
        RegistryAccess registries = new RegistryAccess();
        for (var entry : dataPacks.registries()) registries.add(readRegistry(data, entry));
        readItemTags(data);
        List<Recipe<?>> recipes = readRecipes(data);
        List<IGlobalLootModifier> loot = readLootModifiers(data);

        MinecraftServer server = new MinecraftServer(new File("."), registries);
        ServerLevel level = new ServerLevel(server, registries);
        ServerPlayer player = new ServerPlayer(server, level, 4);
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel(registries);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_);

        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new ModelEvent.RegisterGeometryLoaders());
        modBus.post(new ModelEvent.RegisterAdditional());
        modBus.post(new RegisterColorHandlersEvent.Item());
        modBus.post(new RegisterClientReloadListenersEvent());
        modBus.post(new InterModEnqueueEvent());
        RegisterNativeBooksEvent codex = new RegisterNativeBooksEvent();
        modBus.post(codex);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));

        List<IProbeInfoProvider> probes = new ArrayList<>();
        ITheOneProbe probe = probes::add;
        InterModComms.getMessages("theoneprobe").filter(m -> m.method().equals("getTheOneProbe"))
                .forEach(m -> ((Function<ITheOneProbe, ?>) m.messageSupplier().get()).apply(probe));

        IRecipeCategoryRegistration jeiCategories = new IRecipeCategoryRegistration();
        IRecipeRegistration jeiRecipes = new IRecipeRegistration();
        // Each plugin runs all its registration steps before the next plugin starts, whereas JEI
        // runs each step across all plugins before the next step.
        for (Class<?> type : annotated(JeiPlugin.class)) {
            IModPlugin plugin = (IModPlugin) construct(type);
            plugin.registerItemSubtypes(new ISubtypeRegistration());
            plugin.registerCategories(jeiCategories);
            plugin.registerRecipes(jeiRecipes);
            plugin.registerRecipeCatalysts(new IRecipeCatalystRegistration());
            plugin.registerRecipeTransferHandlers(new IRecipeTransferRegistration());
        }
        EmiRegistry emi = new EmiRegistry();
        for (Class<?> type : annotated(EmiEntrypoint.class)) ((EmiPlugin) construct(type)).register(emi);
        IWailaCommonRegistration jadeCommon = new IWailaCommonRegistration();
        IWailaClientRegistration jadeClient = new IWailaClientRegistration();
        for (Class<?> type : annotated(WailaPlugin.class)) {
            IWailaPlugin plugin = (IWailaPlugin) construct(type);
            plugin.register(jadeCommon);
            plugin.registerClient(jadeClient);
        }
        ICommonRegistrar wthitCommon = new ICommonRegistrar();
        IClientRegistrar wthitClient = new IClientRegistrar();
        try {
            // Entries are built and registered by the interfaces they implement; their side and
            // required fields, which WTHIT uses to skip plugins, are ignored.
            for (var url : java.util.Collections.list(RunMod.class.getClassLoader().getResources("waila_plugins.json"))) {
                try (Reader r = new java.io.InputStreamReader(url.openStream(), java.nio.charset.StandardCharsets.UTF_8)) {
                    for (var e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                        Object plugin = construct(Class.forName(e.getValue().getAsJsonObject().get("initializer").getAsString()));
                        if (plugin instanceof IWailaCommonPlugin c) c.register(wthitCommon);
                        if (plugin instanceof IWailaClientPlugin c) c.register(wthitClient);
                    }
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        loaded = new Loaded(server, level, player, registries, recipes, loot, jeiCategories, jeiRecipes, emi,
                jadeCommon, jadeClient, wthitCommon, wthitClient, probes, codex);
        return loaded;
    }

    /** A config file, <dir>/<mod id>-<type>.toml: [section] headers and key = value lines. */
    public static void readConfig(Path dir, ModConfig.Type type, ForgeConfigSpec spec) {
        // The file is named after the first @Mod class found, and a missing file is left missing
        // with the defaults kept, whereas Forge creates it with default values.
        String modid = annotated(Mod.class).get(0).getAnnotation(Mod.class).value();
        Path file = dir.resolve(modid + "-" + type.name().toLowerCase(java.util.Locale.ROOT) + ".toml");
        if (!Files.isRegularFile(file)) return;
        List<String> section = List.of();
        try {
            for (String raw : Files.readAllLines(file)) {
                String line = raw.strip();
                int eq = line.indexOf('=');
                if (line.startsWith("[")) section = List.of(line.substring(1, line.length() - 1).split("\\."));
                if (line.startsWith("#") || line.startsWith("[") || eq < 0) continue;
                List<String> path = new ArrayList<>(section);
                path.add(line.substring(0, eq).strip());
                // Values are parsed as single-line JSON, so an array spread over several lines is
                // not read, and they are set without the range and validity checks Forge applies
                // when it corrects a loaded config.
                JsonElement value = JsonParser.parseString(line.substring(eq + 1).strip());
                for (ForgeConfigSpec.ConfigValue<?> v : spec.values())
                    if (v.getPath().equals(path)) setConfig(v, value);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void setConfig(ForgeConfigSpec.ConfigValue<T> v, JsonElement value) {
        v.set((T) parse(v.getDefault(), value));
    }

    /** A value read as the default's type; a list's elements as the default list's element type. */
    private static Object parse(Object def, JsonElement value) {
        return def instanceof Boolean ? value.getAsBoolean() : def instanceof Integer ? value.getAsInt()
                : def instanceof Double ? value.getAsDouble() : def instanceof List<?> l && !l.isEmpty()
                ? value.getAsJsonArray().asList().stream().map(e -> parse(l.get(0), e)).toList()
                : def instanceof List<?> ? new com.google.gson.Gson().fromJson(value, List.class) : value.getAsString();
    }

    private static Object construct(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + type.getName(), e);
        }
    }

    /** Every class in the class path's folders carrying the annotation, without initialising any. */
    private static List<Class<?>> annotated(Class<? extends java.lang.annotation.Annotation> annotation) {
        List<Class<?>> out = new ArrayList<>();
        List<Path> roots = new ArrayList<>();
        try {
            // Only folders on the class path are searched; jars are skipped.
            for (var url : java.util.Collections.list(RunMod.class.getClassLoader().getResources("")))
                if (url.getProtocol().equals("file")) roots.add(Path.of(url.toURI()));
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        for (Path root : roots) {
            try (Stream<Path> files = Files.walk(root)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    String name = root.relativize(f).toString();
                    // Names with a $ are skipped, so an annotated nested class, such as an inner
                    // @Mod.EventBusSubscriber class, is never found, whereas Forge's scan includes
                    // nested classes.
                    if (!name.endsWith(".class") || name.contains("$")) continue;
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'),
                            false, RunMod.class.getClassLoader());
                    if (type.isAnnotationPresent(annotation)) out.add(type);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (ClassNotFoundException | LinkageError e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    private static JsonObject json(Resource resource) {
        try (Reader r = resource.m_215508_()) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A data-pack registry: data/<ns>/<registry ns>/<registry path>/<entry>.json, each read with its codec. */
    private static <T> MappedRegistry<T> readRegistry(ClasspathResourceManager data, DataPackRegistryEvent.NewRegistry.Data<T> entry) {
        ResourceLocation name = entry.key().m_135782_();
        String folder = name.m_135827_() + "/" + name.m_135815_() + "/";
        MappedRegistry<T> registry = new MappedRegistry<>(entry.key());
        for (Map.Entry<ResourceLocation, Resource> e : data.m_214159_(folder, id -> id.m_135815_().endsWith(".json")).entrySet()) {
            String path = e.getKey().m_135815_();
            ResourceLocation id = new ResourceLocation(e.getKey().m_135827_(), path.substring(folder.length(), path.length() - 5));
            registry.register(id, entry.codec().parse(JsonOps.INSTANCE, (JsonElement) json(e.getValue())).getOrThrow());
        }
        return registry;
    }

    /** Item tags: data/<ns>/tags/items/<path>.json, whose values are item ids. */
    private static void readItemTags(ClasspathResourceManager data) {
        for (Map.Entry<ResourceLocation, Resource> e : data.m_214159_("tags/items", id -> id.m_135815_().endsWith(".json")).entrySet()) {
            String path = e.getKey().m_135815_();
            Set<Item> items = new HashSet<>();
            // Each value is read only as a plain item id and unknown ids are dropped silently,
            // whereas vanilla also accepts #tag references and {id, required} objects and fails a
            // tag whose required entries are missing.
            for (JsonElement v : json(e.getValue()).getAsJsonArray("values"))
                BuiltInRegistries.f_257033_.m_6612_(new ResourceLocation(v.getAsString())).ifPresent(items::add);
            TagKey.bind(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(e.getKey().m_135827_(),
                    path.substring("tags/items/".length(), path.length() - 5))), items);
        }
    }

    /** Recipes: data/<ns>/recipes/<path>.json, made by the serializer their type names. */
    private static List<Recipe<?>> readRecipes(ClasspathResourceManager data) {
        List<Recipe<?>> out = new ArrayList<>();
        for (Map.Entry<ResourceLocation, Resource> e : data.m_214159_("recipes", id -> id.m_135815_().endsWith(".json")).entrySet()) {
            JsonObject json = json(e.getValue());
            RecipeSerializer<?> serializer = BuiltInRegistries.<RecipeSerializer<?>>find(Registries.f_256764_)
                    .m_7745_(new ResourceLocation(json.get("type").getAsString()));
            String path = e.getKey().m_135815_();
            // A recipe's conditions are not checked, so each one with a known type is loaded,
            // whereas Forge drops recipes whose conditions fail.
            if (serializer != null)
                out.add(serializer.m_6729_(new ResourceLocation(e.getKey().m_135827_(), path.substring(8, path.length() - 5)), json));
        }
        return out;
    }

    /** Global loot modifiers: the entries of data/forge/loot_modifiers/global_loot_modifiers.json. */
    private static List<IGlobalLootModifier> readLootModifiers(ClasspathResourceManager data) {
        List<IGlobalLootModifier> out = new ArrayList<>();
        var registry = BuiltInRegistries.getOrCreate(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
        Map<ResourceLocation, Resource> all = data.m_214159_("loot_modifiers", id -> id.m_135815_().endsWith(".json"));
        // Only this one list file is read and its replace field is ignored, whereas Forge merges
        // the lists of every data pack.
        Resource list = all.get(new ResourceLocation("forge", "loot_modifiers/global_loot_modifiers.json"));
        if (list == null) return out;
        for (JsonElement name : json(list).getAsJsonArray("entries")) {
            ResourceLocation id = new ResourceLocation(name.getAsString());
            JsonObject json = json(all.get(new ResourceLocation(id.m_135827_(), "loot_modifiers/" + id.m_135815_() + ".json")));
            Codec<? extends IGlobalLootModifier> codec = registry.m_7745_(new ResourceLocation(json.get("type").getAsString()));
            out.add(codec.parse(JsonOps.INSTANCE, (JsonElement) json).getOrThrow());
        }
        return out;
    }
}
