// Stand-in for JEI's plugin loader: runs the mod's @JeiPlugin classes and lays out every recipe of every category.
package standin;

import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class JeiRunner {
    // A texture crop, or (texture null, 16x16) an ingredient.
    public record Drawable(ResourceLocation texture, int u, int v, int width, int height, Object ingredient) implements IDrawable {}

    // A laid-out slot and the stacks it cycles through.
    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            Collections.addAll(stacks, ingredient.m_43908_());
            return this;
        }

        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            stacks.add(stack);
            return this;
        }
    }

    public record Layout(Object recipe, List<Slot> slots) implements IRecipeLayoutBuilder {
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role, x, y, new ArrayList<>());
            slots.add(slot);
            return slot;
        }
    }

    public record ClickArea(Class<?> screen, int x, int y, int width, int height, List<ResourceLocation> types) {}

    // What the plugins registered (this serves every registration), by category uid.
    public static final class Result implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
            IGuiHandlerRegistration, IJeiHelpers, IGuiHelper {
        public final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
        public final Map<ResourceLocation, List<Layout>> layouts = new LinkedHashMap<>();
        public final Map<ResourceLocation, List<ItemStack>> catalysts = new LinkedHashMap<>();
        public final List<ClickArea> clickAreas = new ArrayList<>();

        public void addRecipeCategories(IRecipeCategory<?>... added) {
            for (IRecipeCategory<?> c : added) categories.put(c.getRecipeType().getUid(), c);
        }

        // Categories are registered by now: lay each recipe out.
        @SuppressWarnings("unchecked")
        public <T> void addRecipes(RecipeType<T> type, List<T> added) {
            // Each recipe is laid out as soon as it is added, with an empty focus group, so a
            // failing setRecipe fails the whole run; JEI builds a layout only when a recipe is
            // shown.
            for (T recipe : added) {
                Layout layout = new Layout(recipe, new ArrayList<>());
                ((IRecipeCategory<T>) categories.get(type.getUid())).setRecipe(layout, recipe, new IFocusGroup() {});
                layouts.computeIfAbsent(type.getUid(), k -> new ArrayList<>()).add(layout);
            }
        }

        public void addRecipeCatalyst(ItemStack stack, RecipeType<?>... types) {
            for (RecipeType<?> t : types) catalysts.computeIfAbsent(t.getUid(), k -> new ArrayList<>()).add(stack);
        }

        public void addRecipeClickArea(Class<? extends AbstractContainerScreen<?>> screen, int x, int y, int width, int height,
                RecipeType<?>... types) {
            clickAreas.add(new ClickArea(screen, x, y, width, height, Arrays.stream(types).map(RecipeType::getUid).toList()));
        }

        public IJeiHelpers getJeiHelpers() { return this; }

        public IGuiHelper getGuiHelper() { return this; }

        public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
            return new Drawable(texture, u, v, width, height, null);
        }

        public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
            return new Drawable(null, 0, 0, 16, 16, ingredient);
        }
    }

    public static Result run() {
        List<IModPlugin> plugins = ModScan.construct(JeiPlugin.class);
        Result r = new Result();
        // JEI's order: each phase for every plugin, then the next phase.
        plugins.forEach(p -> p.registerCategories(r));
        plugins.forEach(p -> p.registerRecipes(r));
        plugins.forEach(p -> p.registerRecipeCatalysts(r));
        plugins.forEach(p -> p.registerGuiHandlers(r));
        return r;
    }
}
