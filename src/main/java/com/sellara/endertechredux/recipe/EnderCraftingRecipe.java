/*
 * Defines a recipe with three ingredients, plus its type and serializer singletons. m_5818_ tests
 * container slots 0 to 2 against the ingredient list. Slot 2 must match the third ingredient, and
 * the first two may appear in either order. The Serializer builds recipes from JSON by reading
 * exactly three entries of "ingredients". Over a network buffer it writes a count, the
 * ingredients, then the output stack, and m_8005_ must read them back in that same order.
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

public class EnderCraftingRecipe implements Recipe<SimpleContainer> {
    /**
     * Index 2 is the core ingredient, and indices 0 and 1 are the outer pair that m_5818_ accepts
     * in either slot order.
     */
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ResourceLocation id;

    public EnderCraftingRecipe(NonNullList<Ingredient> inputItems, ItemStack output, ResourceLocation id) {
        this.inputItems = inputItems;
        this.output = output;
        this.id = id;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Whenever the level's m_5776_ reports true, this recipe never matches, whatever the slots
        // hold.
        if(pLevel.m_5776_()) {
            return false;
        }
        // Uses ingredient indices 0 to 2, so the list needs at least three entries; a shorter list
        // read from a buffer would make these get calls fail.
        boolean coreItem = inputItems.get(2).test(pContainer.m_8020_(2));
        // the two outer items may be placed in either order
        boolean orientation1 = inputItems.get(0).test(pContainer.m_8020_(0)) && inputItems.get(1).test(pContainer.m_8020_(1));
        // Example: with ingredients [A, B, C] and slots holding (B, A, C), orientation1 is false
        // but orientation2 is true, so the recipe matches.
        boolean orientation2 = inputItems.get(1).test(pContainer.m_8020_(0)) && inputItems.get(0).test(pContainer.m_8020_(1));
        return coreItem && (orientation1 || orientation2);
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return inputItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    /**
     * Every grid size is accepted, because matching depends only on slot contents.
     */
    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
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

    public static class Type implements RecipeType<EnderCraftingRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "ender_crafting";
    }

    public static class Serializer implements RecipeSerializer<EnderCraftingRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("endertechredux", "ender_crafting");

        @Override
        public EnderCraftingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            System.out.println("JAYSON RUN");
            // The JSON object needs an "output" member and an "ingredients" array.
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));
            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");

            // The size is fixed at three whatever the JSON array length is, so extra entries are
            // ignored and fewer than three makes ingredients.get(i) throw.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(3, Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }
            return new EnderCraftingRecipe(inputs, output, pRecipeId);
        }

        @Nullable
        @Override
        public EnderCraftingRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The count comes from the buffer as m_6178_ wrote it, so here the size follows the
            // sender's list and is not fixed at three.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);
            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }
            // Read after the ingredients because m_6178_ writes the output last.
            ItemStack output = pBuffer.m_130267_();
            return new EnderCraftingRecipe(inputs, output, pRecipeId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, EnderCraftingRecipe pRecipe) {
            // The size goes first so that m_8005_ knows how many ingredients to read.
            pBuffer.writeInt(pRecipe.inputItems.size());
            for(Ingredient ing : pRecipe.m_7527_()) {
                ing.m_43923_(pBuffer);
            }
            // Passing null is acceptable here because m_8043_ in this class ignores its argument.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
