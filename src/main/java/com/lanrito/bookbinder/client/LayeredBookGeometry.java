/*
 * Supplies the modular book's item geometry through the loader that ClientSetup registers. Baking
 * fetches the closed and open book, clasp, gem and one emblem per school as separate models, which
 * the baker can only provide once extraModels has registered them. The baked model carries a
 * Resolver as its overrides. For each stack the Resolver reads BookData and the client config,
 * builds a flat tinted sprite model and a closed 3D model for that combination, and caches the
 * pair in a PerspectiveModel. The PerspectiveModel picks the flat model, the closed model or the
 * open book by display context.
 */
package com.lanrito.bookbinder.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.lanrito.bookbinder.BookData;
import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.port.Components;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.model.BakedModelWrapper;
import net.minecraftforge.client.model.geometry.IGeometryBakingContext;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.client.model.geometry.IUnbakedGeometry;
import net.minecraftforge.client.model.geometry.UnbakedGeometryHelper;

/**
 * Item model of the modular book: flat layered sprites in the GUI, baked 3D
 * pieces elsewhere, picked per stack from its book data.
 */
public class LayeredBookGeometry implements IUnbakedGeometry<LayeredBookGeometry> {

    public static final ResourceLocation LOADER_ID = new ResourceLocation("bookbinders_almanac", "layered_book");

    /**
     * The loader ignores the JSON and the context, so every model that names it gets the same
     * geometry.
     */
    public static final IGeometryLoader<LayeredBookGeometry> LOADER = (json, ctx) -> new LayeredBookGeometry();

    /** Flat layer indices, also used as their tint indices. */
    public static final int COVER = 0, BINDING = 1, PAGES = 2, EMBLEM = 3,
            CLASP = 4, FRAME = 5, GEM = 6, GLOW = 7, OUTLINE = 8;

    /** Most layer combinations kept baked; least recently used ones are dropped. */
    private static final int CACHE_SIZE = 256;

    /** Schools with their own emblem model. */
    public static final String[] SCHOOLS = {
            "fire", "ice", "lightning", "holy", "ender",
            "blood", "evocation", "nature", "eldritch"};

    /**
     * bake fetches these pieces from the baker and extraModels lists them for registration, so a
     * new piece needs both.
     */
    private static final ResourceLocation CLOSED = model("closed");
    private static final ResourceLocation OPEN = model("open");
    private static final ResourceLocation CLASP_3D = model("clasp");
    private static final ResourceLocation GEM_3D = model("gem");

    private static ResourceLocation model(String name) {
        return new ResourceLocation("bookbinders_almanac", "book/" + name);
    }

    /** Models this geometry bakes besides its own; registered as additional models. */
    public static List<ResourceLocation> extraModels() {
        // Four fixed pieces plus one emblem per school, which makes 13 with the nine schools
        // listed.
        List<ResourceLocation> all = new ArrayList<>(
                List.of(CLOSED, OPEN, CLASP_3D, GEM_3D));
        for (String school : SCHOOLS) {
            all.add(model("emblem_" + school));
        }
        return all;
    }

    @Override
    public BakedModel bake(IGeometryBakingContext context, ModelBaker baker,
                           Function<Material, TextureAtlasSprite> sprites, ModelState state,
                           ItemOverrides overrides, ResourceLocation modelLocation) {
        // The particle is the cover texture, looked up through the sprite function given to bake.
        TextureAtlasSprite particle = sprites.apply(material("item/book/cover"));
        Map<String, BakedModel> emblems = new LinkedHashMap<>();
        for (String school : SCHOOLS) {
            // Each emblem is stored under its bare school name, the key that solid looks up later.
            emblems.put(school, baker.bake(model("emblem_" + school), state, sprites));
        }
        Pieces pieces = new Pieces(
                baker.bake(CLOSED, state, sprites),
                baker.bake(OPEN, state, sprites),
                baker.bake(CLASP_3D, state, sprites),
                baker.bake(GEM_3D, state, sprites), emblems);
        Resolver resolver = new Resolver(context, state, pieces);
        // The outer model gets no quads of its own. What is drawn for a stack comes from the model
        // the resolver returns for it.
        return new SimpleBakedModel.Builder(context.useAmbientOcclusion(), context.useBlockLight(),
                context.isGui3d(), context.getTransforms(), resolver)
                .m_119528_(particle)
                .m_119533_();
    }

    /** The baked 3D pieces: closed and open book, clasp, gem and the emblem of each school. */
    private record Pieces(BakedModel closed, BakedModel open, BakedModel clasp,
                          BakedModel gem, Map<String, BakedModel> emblems) {}

    private static Material material(String path) {
        return new Material(InventoryMenu.f_39692_, new ResourceLocation("bookbinders_almanac", path));
    }

    /** The block-atlas sprite at the path, or null when it is missing. */
    private static TextureAtlasSprite sprite(String path) {
        // Reads straight from the block atlas at call time, so it also works inside the resolver
        // after baking has finished.
        TextureAtlasSprite s = Minecraft.m_91087_().m_91304_()
                .m_119428_(InventoryMenu.f_39692_)
                .m_118316_(new ResourceLocation("bookbinders_almanac", path));
        // The atlas hands back the missing-texture sprite for an unknown path. That sprite is
        // recognised by its name and turned into null so callers can skip the layer.
        return s.m_245424_().m_246162_().equals(MissingTextureAtlasSprite.m_118071_()) ? null : s;
    }

    /** Picks the model for a stack from its book data, baking each layer
     *  combination once and caching it by key. */
    private static final class Resolver extends ItemOverrides {
        private final IGeometryBakingContext context;
        private final ModelState state;
        private final Pieces pieces;
        /**
         * The true argument sets access order, which makes this an LRU cache: each lookup moves
         * its key to the end, and once more than CACHE_SIZE keys are held the least recently used
         * one is dropped.
         */
        private final Map<String, BakedModel> cache = new LinkedHashMap<>(64, 0.75f, true) {
            @Override protected boolean removeEldestEntry(Map.Entry<String, BakedModel> e) {
                return size() > CACHE_SIZE;
            }
        };

        Resolver(IGeometryBakingContext context, ModelState state, Pieces pieces) {
            // No nested overrides are passed, so resolution rests entirely on the override below.
            super(null, null, List.of(), m -> null);
            this.context = context;
            this.state = state;
            this.pieces = pieces;
        }

        @Override
        public BakedModel m_173464_(BakedModel model, ItemStack stack, ClientLevel level,
                                    LivingEntity user, int seed) {
            BookData data = Components.get(stack, ModRegistries.BOOK_DATA.get());
            // The config toggles are part of the cache key, so changing one
            // selects a different cached model.
            boolean doGem = ClientConfig.on(
                    ClientConfig.RARITY_GEM);
            boolean doFrame = ClientConfig.on(
                    ClientConfig.RARITY_FRAME);
            // A stack without BookData gets one shared plain model with no emblem, clasp, gem,
            // glow or frame, cached under |false whatever the config says.
            if (data == null) {
                // An access-ordered LinkedHashMap changes on every read, so each lookup and insert
                // goes through this lock.
                synchronized (cache) {
                    return cache.computeIfAbsent("|false",
                            k -> build("", false, false, false, false));
                }
            }
            // Glow is drawn only for rarity above 0 and only with the glow toggle on.
            boolean doGlow = data.rarity() > 0
                    && ClientConfig.on(
                            ClientConfig.RARITY_GLOW);
            // A school whose path is fire gives item/book/school_fire, while no school gives an
            // empty string, meaning no emblem.
            String emblem = data.school().map(s -> "item/book/school_" + s.m_135815_()).orElse("");
            // The clasp is shown when the book has more than three parts.
            boolean clasp = data.parts().size() > 3;
            // Example key: item/book/school_fire|true|truefalsetrue for a fire book with a clasp,
            // gem and frame on and glow off.
            String key = emblem + "|" + clasp + "|" + doGem + doGlow + doFrame;
            synchronized (cache) {
                return cache.computeIfAbsent(key, k -> build(emblem, clasp, doGem, doGlow, doFrame));
            }
        }

        private BakedModel build(String emblemPath, boolean clasp, boolean gem,
                                 boolean glow, boolean frame) {
            // Optional layers are added only when asked for, and layer leaves out any layer whose
            // sprite is missing from the atlas.
            List<BakedQuad> quads = new ArrayList<>();
            if (glow) layer(quads, GLOW, "item/book/glow");
            layer(quads, OUTLINE, "item/book/outline");
            layer(quads, COVER, "item/book/cover");
            layer(quads, BINDING, "item/book/binding");
            layer(quads, PAGES, "item/book/pages");
            if (gem) layer(quads, GEM, "item/book/gem");
            if (!emblemPath.isEmpty()) layer(quads, EMBLEM, emblemPath);
            if (clasp) layer(quads, CLASP, "item/book/clasp");
            if (frame) layer(quads, FRAME, "item/book/frame");
            SimpleBakedModel.Builder builder = new SimpleBakedModel.Builder(context.useAmbientOcclusion(),
                    context.useBlockLight(), context.isGui3d(), context.getTransforms(),
                    ItemOverrides.f_111734_);
            quads.forEach(builder::m_119526_);
            TextureAtlasSprite cover = LayeredBookGeometry.sprite("item/book/cover");
            if (cover != null) builder.m_119528_(cover);
            BakedModel flat = builder.m_119533_();

            // The same open piece is shared by every combination, and only the flat and closed
            // models vary.
            return new PerspectiveModel(flat, solid(emblemPath, clasp, gem), pieces.open());
        }

        /** The closed 3D book with the clasp, gem and school emblem the stack asks for. */
        private BakedModel solid(String emblemPath, boolean clasp, boolean gem) {
            BakedModel body = pieces.closed();
            // The 3D model takes its transforms and particle from the closed body and always turns
            // on ambient occlusion, block light and 3D GUI rendering, whatever the context says.
            SimpleBakedModel.Builder builder = new SimpleBakedModel.Builder(true, true, true,
                    body.m_7442_(), ItemOverrides.f_111734_).m_119528_(body.m_6160_());
            addAll(builder, body);
            if (clasp) addAll(builder, pieces.clasp());
            if (gem) addAll(builder, pieces.gem());
            BakedModel emblem = pieces.emblems().get(
                    emblemPath.replace("item/book/school_", ""));
            if (emblem != null) addAll(builder, emblem);
            return builder.m_119533_();
        }

        private static void addAll(SimpleBakedModel.Builder builder, BakedModel from) {
            // A fixed seed gives the same quad selection every time a piece is merged.
            var random = RandomSource.m_216335_(42L);
            // Takes the quads with no cull face first, then those of each of the six faces, and
            // adds all of them through the same builder call.
            from.m_213637_(null, null, random).forEach(builder::m_119526_);
            for (var side : Direction.values()) {
                from.m_213637_(null, side, random).forEach(builder::m_119526_);
            }
        }

        /** Adds one flat item layer of the sprite at the path, tinted by its
         *  index; skipped when the sprite is missing. */
        private void layer(List<BakedQuad> out, int tintIndex, String path) {
            TextureAtlasSprite sprite = LayeredBookGeometry.sprite(path);
            if (sprite == null) return;
            // The item elements are generated from the sprite's own pixels with the given tint
            // index, and every material maps to this one sprite.
            out.addAll(UnbakedGeometryHelper.bakeElements(
                    UnbakedGeometryHelper.createUnbakedItemElements(tintIndex, sprite.m_245424_()),
                    m -> sprite, state, LOADER_ID));
        }
    }

    /** Shows the flat layered model in the GUI, the open book on the head and
     *  the closed 3D book everywhere else. */
    private static final class PerspectiveModel extends BakedModelWrapper<BakedModel> {
        private final BakedModel closed;
        private final BakedModel open;

        PerspectiveModel(BakedModel flat, BakedModel closed, BakedModel open) {
            // The flat model is the wrapped one, so quads and anything else this wrapper does not
            // override come from it.
            super(flat);
            this.closed = closed;
            this.open = open;
        }

        @Override
        public BakedModel applyTransform(ItemDisplayContext context, PoseStack pose, boolean leftHand) {
            BakedModel pick = switch (context) {
                case GUI -> originalModel;
                case HEAD -> open;
                default -> closed;
            };
            // Delegating to the picked model applies that model's own display transform, and the
            // model returned is the one rendered.
            return pick.applyTransform(context, pose, leftHand);
        }
    }

}
