// Stand-in for JEI's plugin loader: runs the mod's @JeiPlugin classes and lays out every recipe of every category.
package standin;

import java.util.*;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public final class JeiRunner {
    private static Result last;

    private JeiRunner() {}

    /** What a drawable was made from: a texture crop, or (texture null, 16x16) an ingredient. */
    public record Drawable(ResourceLocation texture, int u, int v, int width, int height, Object ingredient)
            implements IDrawable {}

    /** One laid-out slot: role, position and the stacks it cycles through. */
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

    public record Layout(Object recipe, List<Slot> slots) {}

    public record ClickArea(Class<?> screen, int x, int y, int width, int height, List<ResourceLocation> types) {}

    /** Everything the plugins registered; maps are keyed by category (recipe type) uid, in registration order. */
    public static final class Result {
        public final List<IModPlugin> plugins = new ArrayList<>();
        public final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
        public final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
        public final Map<ResourceLocation, List<Layout>> layouts = new LinkedHashMap<>();
        public final Map<ResourceLocation, List<ItemStack>> catalysts = new LinkedHashMap<>();
        public final List<ClickArea> clickAreas = new ArrayList<>();

        private ResourceLocation known(RecipeType<?> type) {
            if (!categories.containsKey(type.getUid()))
                throw new IllegalArgumentException("No recipe category registered for " + type.getUid());
            return type.getUid();
        }
    }

    /** The result of the last run (for the launcher's print). */
    public static Result last() { return last; }

    @SuppressWarnings("unchecked")
    public static Result run() {
        Result r = new Result();
        for (Class<?> c : ModScan.modClasses()) {
            if (!c.isAnnotationPresent(JeiPlugin.class)) continue;
            try {
                r.plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create JEI plugin " + c.getName(), e);
            }
        }
        IGuiHelper guiHelper = new IGuiHelper() {
            public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
                return new Drawable(texture, u, v, width, height, null);
            }

            public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
                return new Drawable(null, 0, 0, 16, 16, ingredient);
            }
        };
        IJeiHelpers helpers = () -> guiHelper;
        IRecipeCategoryRegistration categories = new IRecipeCategoryRegistration() {
            public void addRecipeCategories(IRecipeCategory<?>... added) {
                for (IRecipeCategory<?> c : added)
                    if (r.categories.putIfAbsent(c.getRecipeType().getUid(), c) != null)
                        throw new IllegalArgumentException("Duplicate recipe category " + c.getRecipeType().getUid());
            }

            public IJeiHelpers getJeiHelpers() { return helpers; }
        };
        IRecipeRegistration recipes = new IRecipeRegistration() {
            public <T> void addRecipes(RecipeType<T> type, List<T> added) {
                r.recipes.computeIfAbsent(r.known(type), k -> new ArrayList<>()).addAll(added);
            }
        };
        IRecipeCatalystRegistration catalysts = (stack, types) -> {
            for (RecipeType<?> t : types) r.catalysts.computeIfAbsent(r.known(t), k -> new ArrayList<>()).add(stack);
        };
        IGuiHandlerRegistration guiHandlers = new IGuiHandlerRegistration() {
            public <T extends AbstractContainerScreen<?>> void addRecipeClickArea(Class<? extends T> screen, int x, int y,
                    int width, int height, RecipeType<?>... types) {
                r.clickAreas.add(new ClickArea(screen, x, y, width, height,
                        Arrays.stream(types).map(RecipeType::getUid).toList()));
            }
        };
        // JEI's order: each phase runs for every plugin before the next phase starts.
        for (IModPlugin p : r.plugins) p.registerCategories(categories);
        for (IModPlugin p : r.plugins) p.registerRecipes(recipes);
        for (IModPlugin p : r.plugins) p.registerRecipeCatalysts(catalysts);
        for (IModPlugin p : r.plugins) p.registerGuiHandlers(guiHandlers);

        IFocusGroup noFocus = new IFocusGroup() {};
        r.categories.forEach((uid, category) -> {
            List<Layout> layouts = new ArrayList<>();
            for (Object recipe : r.recipes.getOrDefault(uid, List.of())) {
                List<Slot> slots = new ArrayList<>();
                IRecipeLayoutBuilder builder = (role, x, y) -> {
                    Slot slot = new Slot(role, x, y, new ArrayList<>());
                    slots.add(slot);
                    return slot;
                };
                ((IRecipeCategory<Object>) category).setRecipe(builder, recipe, noFocus);
                layouts.add(new Layout(recipe, slots));
            }
            r.layouts.put(uid, layouts);
        });
        return last = r;
    }
}
