// Stand-in for Minecraft's ShapedRecipeBuilder: a crafting pattern of symbols, each defined as an item.
package net.minecraft.data.recipes;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final List<String> rows = new ArrayList<>();
    private final JsonObject key = new JsonObject();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) { super("minecraft:crafting_shaped", category, result, 1); }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        if (key.has(symbol.toString()) || symbol == ' ') throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined or reserved!");
        key.add(symbol.toString(), Ingredient.m_43929_(item).m_43942_());
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row);
        return this;
    }

    @Override
    protected void writeRecipe(JsonObject json, ResourceLocation id) {
        String symbols = String.join("", rows).replace(" ", "");
        for (char c : symbols.toCharArray()) {
            if (!key.has(String.valueOf(c))) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
        }
        for (String symbol : key.keySet()) {
            if (!symbols.contains(symbol)) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        }
        json.addProperty("category", category.folder);
        json.add("key", key);
        json.add("pattern", new Gson().toJsonTree(rows));
        json.add("result", resultJson());
        json.addProperty("show_notification", true);
    }
}
