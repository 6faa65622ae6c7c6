// Stand-in for Minecraft's ShapedRecipeBuilder: a crafting pattern of symbols, each defined as an item.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final JsonObject key = new JsonObject();
    private final JsonArray pattern = new JsonArray();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        super("minecraft:crafting_shaped", result);
        json.addProperty("category", category.folder);
        json.add("key", key);
        json.add("pattern", pattern);
        json.add("result", resultJson(1));
        json.addProperty("show_notification", true);
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        // A symbol defined twice overwrites the first here, while Minecraft throws.
        key.add(symbol.toString(), Ingredient.m_43929_(item).m_43942_());
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        // Rows of unequal width pass here, while Minecraft throws.
        pattern.add(row);
        return this;
    }
}
