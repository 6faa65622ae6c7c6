// Stand-in for Minecraft's ShapedRecipe: only its JSON item-stack reader is used.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    // {"item": id, "count": n}.
    public static ItemStack m_151274_(JsonObject json) {
        return new ItemStack(Ingredient.itemFromJson(json), json.has("count") ? json.get("count").getAsInt() : 1);
    }
}
