// Stand-in for Minecraft's RecipeBuilder (a base class here, shared by the three builders): result, group, unlock criteria, saving under an id.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public abstract class RecipeBuilder {
    protected final Item result;
    private final String type;
    private String group;
    protected final JsonObject json = new JsonObject(); // the type's own fields, written after type and group

    protected RecipeBuilder(String type, ItemLike result) {
        this.type = type;
        this.result = result.m_5456_();
    }

    // The criterion's advancement is not written here.
    public RecipeBuilder m_126132_(String name, InventoryChangeTrigger.TriggerInstance trigger) { return this; }

    public RecipeBuilder m_126145_(@Nullable String group) {
        this.group = group;
        return this;
    }

    public void m_176498_(Consumer<FinishedRecipe> writer) { save(writer, ForgeRegistries.ITEMS.getKey(result)); }

    // An id without a namespace is a minecraft: id, as in Minecraft.
    public void m_176500_(Consumer<FinishedRecipe> writer, String name) { save(writer, new ResourceLocation(name)); }

    private void save(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        JsonObject recipe = DataProvider.json("type", type, "group", group == null || group.isEmpty() ? null : group);
        json.entrySet().forEach(e -> recipe.add(e.getKey(), e.getValue()));
        writer.accept(new FinishedRecipe(id, recipe));
    }

    protected JsonObject resultJson(int count) { return DataProvider.json("item", ForgeRegistries.ITEMS.getKey(result), "count", count > 1 ? count : null); }
}
