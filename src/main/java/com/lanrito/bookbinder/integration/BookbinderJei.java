/*
 * Registers the almanac's content with JEI. Parts and modular books are split into subtypes by the
 * data attached to each stack, so stacks that differ in ink, tanning, spell or assembled parts
 * appear as separate entries. Info pages are added for the binding table, the tanning rack, the
 * book and every drop that Views reports. Recipes for the five categories come from Views using
 * the client level's registries, and the unbind list is reused to build assembly recipes.
 * Catalysts link the binder to binding and unbinding, the tanning rack to tanning and a vanilla
 * item to assembly, and only bind recipes get a transfer handler.
 */
package com.lanrito.bookbinder.integration;

import com.lanrito.bookbinder.ModRegistries;
import com.lanrito.bookbinder.integration.jei.AssemblyCategory;
import com.lanrito.bookbinder.integration.jei.BindCategory;
import com.lanrito.bookbinder.integration.jei.BindTransfer;
import com.lanrito.bookbinder.integration.jei.JeiTypes;
import com.lanrito.bookbinder.integration.jei.SetsCategory;
import com.lanrito.bookbinder.integration.jei.TanCategory;
import com.lanrito.bookbinder.integration.jei.UnbindCategory;
import com.lanrito.bookbinder.integration.view.ViewText;
import com.lanrito.bookbinder.integration.view.Views;
import com.lanrito.bookbinder.port.Components;

import java.util.Optional;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** JEI plugin: subtype interpreters for parts and books, info pages for the block items and the book,
 *  five recipe categories (bind/unbind/tan/sets/assembly) and a transfer handler for binding. */
@JeiPlugin
public class BookbinderJei implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // The plugin's own id within the mod's namespace.
        return new ResourceLocation("bookbinders_almanac", "jei");
    }

    /** Subtype key of a part: id, ink, tanning state and spell. */
    private record PartKey(ResourceLocation id, int ink, boolean tanned,
                           Optional<ResourceLocation> spell, int spellLevel) {}

    @Override
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        // PartKey is a record, so parts with equal id, ink, tanning, spell and spell level compare
        // equal and share a subtype. Any difference splits them into separate entries.
        registration.registerSubtypeInterpreter(ModRegistries.PART.get(), new ISubtypeInterpreter<>() {
            @Override
            public Object getSubtypeData(ItemStack stack, UidContext context) {
                var ref = Components.get(stack, ModRegistries.PART_REF.get());
                // A stack without a part reference has no key to compare on.
                return ref == null ? null
                        : new PartKey(ref.id(), ref.ink(), ref.tanned(), ref.spell(), ref.spellLevel());
            }

            @Override
            public String getLegacyStringSubtypeInfo(ItemStack stack, UidContext context) {
                var ref = Components.get(stack, ModRegistries.PART_REF.get());
                // The legacy string leaves out the spell. An untanned part "mod:x" at ink 3 gives
                // "mod:x@3!raw", and a tanned one drops the suffix.
                return ref == null ? "" : ref.id() + "@" + ref.ink() + (ref.tanned() ? "" : "!raw");
            }
        });
        registration.registerSubtypeInterpreter(ModRegistries.MODULAR_BOOK.get(), new ISubtypeInterpreter<>() {
            @Override
            public Object getSubtypeData(ItemStack stack, UidContext context) {
                // The whole book-data component is the key, so its equality decides which books
                // are merged.
                return Components.get(stack, ModRegistries.BOOK_DATA.get());
            }

            @Override
            public String getLegacyStringSubtypeInfo(ItemStack stack, UidContext context) {
                var data = Components.get(stack, ModRegistries.BOOK_DATA.get());
                // The legacy form joins the parts and rarities with "@".
                return data == null ? "" : data.parts() + "@" + data.rarities();
            }
        });
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        var gui = registration.getJeiHelpers().getGuiHelper();
        registration.addRecipeCategories(
                new BindCategory(gui),
                new UnbindCategory(gui),
                new TanCategory(gui),
                new SetsCategory(gui),
                new AssemblyCategory(gui));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        registration.addIngredientInfo(new ItemStack(ModRegistries.BINDER_ITEM.get()),
                VanillaTypes.ITEM_STACK,
                net.minecraft.network.chat.Component.m_237115_("jei.bookbinders_almanac.binding_table"));
        registration.addIngredientInfo(new ItemStack(ModRegistries.TANNING_RACK_ITEM.get()),
                VanillaTypes.ITEM_STACK,
                net.minecraft.network.chat.Component.m_237115_("jei.bookbinders_almanac.tanning_rack"));
        registration.addIngredientInfo(java.util.List.of(new ItemStack(ModRegistries.MODULAR_BOOK.get())),
                VanillaTypes.ITEM_STACK,
                net.minecraft.network.chat.Component.m_237115_("jei.bookbinders_almanac.book"));
        // Each drop gets its own info page, with its lines built by ViewText.
        for (var drop : Views.drops())
            registration.addIngredientInfo(drop.item(), VanillaTypes.ITEM_STACK,
                    ViewText.dropLines(drop).toArray(net.minecraft.network.chat.Component[]::new));
        // Recipes are built from the client level's registries; without a level none are added.
        var level = net.minecraft.client.Minecraft.m_91087_().f_91073_;
        if (level == null) return;
        // The level's registry access is passed to every Views builder below.
        var reg = level.m_9598_();
        registration.addRecipes(JeiTypes.BIND, Views.bindRecipes(reg));
        // The unbind list is built once, used for its own category and kept for assembly recipes.
        var unbinds = Views.unbinds(reg);
        registration.addRecipes(JeiTypes.UNBIND, unbinds);
        registration.addRecipes(JeiTypes.TAN, Views.tans(reg));
        registration.addRecipes(JeiTypes.SETS, Views.sets(reg));
        // Assembly recipes are derived from the unbind recipes, so they are built after them.
        registration.addRecipes(JeiTypes.ASSEMBLY, Views.assemblies(reg, unbinds));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // One catalyst entry covers two categories, so the binder item shows on both bind and
        // unbind recipes.
        registration.addRecipeCatalyst(new ItemStack(ModRegistries.BINDER_ITEM.get()),
                JeiTypes.BIND, JeiTypes.UNBIND);
        registration.addRecipeCatalyst(new ItemStack(ModRegistries.TANNING_RACK_ITEM.get()),
                JeiTypes.TAN);
        // This vanilla item is the only catalyst shown for assembly recipes.
        registration.addRecipeCatalyst(new ItemStack(Items.f_41960_),
                JeiTypes.ASSEMBLY);
    }

    @Override
    public void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {
        // Only bind recipes can move ingredients into the table from JEI; the other categories
        // have no transfer handler.
        registration.addRecipeTransferHandler(
                new BindTransfer(registration.getTransferHelper()), JeiTypes.BIND);
    }
}
