/*
 * Defines a recipe with two ingredients in fixed slot order, plus its type and serializer
 * singletons. m_5818_ requires slot 0 to match the first ingredient and slot 1 the second. The
 * Serializer reads exactly two ingredients and an output from JSON. Over a network buffer it
 * writes a count, the ingredients and then the output, and reading mirrors that order.
 */
package com.sellara.endertechredux.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class FluidiserRecipe implements Recipe<SimpleContainer> {
    /**
     * Index i must match container slot i, and swapped inputs are not accepted.
     */
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ResourceLocation id;

    public FluidiserRecipe(NonNullList<Ingredient> inputItems, ItemStack output, ResourceLocation id) {
        this.inputItems = inputItems;
        this.output = output;
        this.id = id;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Whenever the level's m_5776_ reports true, this recipe never matches.
        if (pLevel.m_5776_()) {
            return false;
        }
        boolean item1 = inputItems.get(0).test(pContainer.m_8020_(0));
        boolean item2 = inputItems.get(1).test(pContainer.m_8020_(1));
        // Example: with ingredients [A, B], slots (A, B) match but (B, A) do not, unlike the ender
        // crafting recipe, which allows its outer pair swapped.
        return item1 && item2;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return inputItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Any grid size is accepted, since only slots 0 and 1 are examined.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<FluidiserRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "fluidiser_crafting";
    }

    public static class Serializer implements RecipeSerializer<FluidiserRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("endertechredux", "fluidiser");

        @Override
        public FluidiserRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            System.out.println("JAYSON RUN");
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));
            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");

            // Fixed at two entries, so a JSON array with fewer makes ingredients.get(i) throw and
            // any extra entries are ignored.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(2, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }
            return new FluidiserRecipe(inputs, output, pRecipeId);
        }

        @Nullable
        @Override
        public FluidiserRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Uses the count written by m_6178_, so a list with fewer than two entries would later
            // break m_5818_.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }
            // Must come after the ingredient loop to match the write order in m_6178_.
            ItemStack output = pBuffer.m_130267_();
            return new FluidiserRecipe(inputs, output, pRecipeId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, FluidiserRecipe pRecipe) {
            // The count precedes the ingredients so the reader can size its list.
            pBuffer.writeInt(pRecipe.inputItems.size());
            for (Ingredient ing : pRecipe.m_7527_()) {
                ing.m_43923_(pBuffer);
            }
            // The null argument is ignored by m_8043_, which only returns the stored output
            // through m_41777_.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
