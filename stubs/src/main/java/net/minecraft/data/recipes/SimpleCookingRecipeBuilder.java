// Stand-in for Minecraft's SimpleCookingRecipeBuilder: a furnace-type recipe (smelting, blasting) of one ingredient.
package net.minecraft.data.recipes;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class SimpleCookingRecipeBuilder extends RecipeBuilder {
    // The type is the serializer's id; the book category is blocks for a block, else misc (the mod has no food).
    private SimpleCookingRecipeBuilder(RecipeSerializer<?> serializer, ItemLike result, Ingredient ingredient, float experience, int cookingTime) {
        super(ForgeRegistries.RECIPE_SERIALIZERS.getKey(serializer).toString(), result);
        json.addProperty("category", this.result instanceof BlockItem ? "blocks" : "misc");
        json.add("ingredient", ingredient.m_43942_());
        json.addProperty("result", ForgeRegistries.ITEMS.getKey(this.result).toString());
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
    }

    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime,
                                                       RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        return new SimpleCookingRecipeBuilder(serializer, result, ingredient, experience, cookingTime);
    }
}
