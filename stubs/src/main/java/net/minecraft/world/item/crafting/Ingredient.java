// Stand-in for Minecraft's Ingredient: a set of accepted items (item ids only; tags are not loaded).
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) { this.items = items; }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }

    // {"item": id} or an array of them.
    public static Ingredient m_43917_(JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        // An empty array gives the empty ingredient here; Minecraft's Ingredient rejects it with a
        // JSON syntax error.
        JsonArray values = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        if (json.isJsonObject()) values.add(json);
        ItemStack[] stacks = new ItemStack[values.size()];
        for (int i = 0; i < stacks.length; i++) stacks[i] = new ItemStack(itemFromJson(values.get(i).getAsJsonObject()));
        return new Ingredient(stacks);
    }

    static Item itemFromJson(JsonObject json) {
        if (!json.has("item")) throw new JsonSyntaxException("Expected item (tags are not loaded by the stand-in)");
        String id = json.get("item").getAsString();
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null || item == Items.AIR) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }

    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        for (ItemStack stack : items) {
            JsonObject o = new JsonObject();
            o.addProperty("item", ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
            array.add(o);
        }
        return items.length == 1 ? array.get(0) : array;
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        // The count goes out as a fixed four-byte int, where Minecraft's Ingredient writes a
        // VarInt, so these bytes do not match Minecraft's.
        buffer.writeInt(items.length);
        for (ItemStack stack : items) buffer.m_130055_(stack);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        ItemStack[] stacks = new ItemStack[buffer.readInt()];
        for (int i = 0; i < stacks.length; i++) stacks[i] = buffer.m_130267_();
        return new Ingredient(stacks);
    }

    public ItemStack[] m_43908_() { return items; }

    // An empty ingredient accepts only an empty stack.
    @Override public boolean test(ItemStack stack) {
        return stack != null && (items.length == 0 ? stack.m_41619_() : Arrays.stream(items).anyMatch(s -> stack.m_150930_(s.m_41720_())));
    }
}
