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
    protected final RecipeCategory category;
    protected final Item result;
    private final int count;
    private final String type;
    private String group;
    private boolean unlocked; // has a criterion (the unlocking advancement itself is not written here)

    protected RecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        this.type = type;
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    public RecipeBuilder m_126132_(String name, InventoryChangeTrigger.TriggerInstance trigger) {
        unlocked = true;
        return this;
    }

    public RecipeBuilder m_126145_(@Nullable String group) {
        this.group = group;
        return this;
    }

    // Saves under the result's registry id.
    public void m_176498_(Consumer<FinishedRecipe> writer) { save(writer, ForgeRegistries.ITEMS.getKey(result)); }

    // Saves under the given id; one without a namespace is a minecraft: id, as in Minecraft.
    public void m_176500_(Consumer<FinishedRecipe> writer, String name) {
        ResourceLocation id = new ResourceLocation(name);
        if (id.equals(ForgeRegistries.ITEMS.getKey(result))) throw new IllegalStateException("Recipe " + name + " should remove its 'save' argument as it is equal to default one");
        save(writer, id);
    }

    private void save(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (!unlocked) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject json = DataProvider.json("type", type, "group", group == null || group.isEmpty() ? null : group);
        writeRecipe(json, id);
        writer.accept(new FinishedRecipe(id, json));
    }

    // Adds the type's own fields, after checking the recipe is complete.
    protected abstract void writeRecipe(JsonObject json, ResourceLocation id);

    protected JsonObject resultJson() { return DataProvider.json("item", ForgeRegistries.ITEMS.getKey(result), "count", count > 1 ? count : null); }
}
