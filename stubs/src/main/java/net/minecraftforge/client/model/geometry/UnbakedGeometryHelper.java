// Stand-in for net.minecraftforge.client.model.geometry.UnbakedGeometryHelper (Forge, host API not served here).
package net.minecraftforge.client.model.geometry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockElement;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;

public final class UnbakedGeometryHelper {
    private UnbakedGeometryHelper() {}

    /** The flat item elements of a sprite, tinted with the tint index. */
    public static List<BlockElement> createUnbakedItemElements(int tintIndex, SpriteContents sprite) {
        // Returns one element here, whereas Forge also builds edge elements from the sprite's
        // pixels.
        return List.of(new BlockElement(tintIndex, sprite.m_246162_()));
    }

    public static List<BakedQuad> bakeElements(List<BlockElement> elements, Function<Material, TextureAtlasSprite> sprites,
                                               ModelState state, ResourceLocation name) {
        List<BakedQuad> out = new ArrayList<>();
        // Makes one quad per element and ignores the state, whereas Forge bakes each face under
        // the state's transform.
        for (BlockElement e : elements)
            out.add(new BakedQuad(e.tintIndex(), sprites.apply(new Material(InventoryMenu.f_39692_, e.texture()))));
        return out;
    }
}
