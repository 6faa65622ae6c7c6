// Stand-in for Minecraft's RecipeSerializer: reads and writes recipes as JSON and network data.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeSerializer<T extends Recipe<?>> {
    RecipeSerializer<SmeltingRecipe> f_44091_ = vanilla("smelting");
    RecipeSerializer<BlastingRecipe> f_44092_ = vanilla("blasting");

    T m_6729_(ResourceLocation id, JsonObject json);

    T m_8005_(ResourceLocation id, FriendlyByteBuf buffer);

    void m_6178_(FriendlyByteBuf buffer, T recipe);

    // No vanilla recipes are loaded: reading one fails.
    private static <T extends Recipe<?>> RecipeSerializer<T> vanilla(String id) {
        // Every read and write throws here, where Minecraft's smelting and blasting serializers
        // read and write cooking recipes.
        RecipeSerializer<T> serializer = new RecipeSerializer<>() {
            @Override public T m_6729_(ResourceLocation rid, JsonObject json) { return m_8005_(rid, null); }

            @Override public T m_8005_(ResourceLocation rid, FriendlyByteBuf buffer) { throw new UnsupportedOperationException("vanilla " + id + " recipes are not loaded"); }

            @Override public void m_6178_(FriendlyByteBuf buffer, T recipe) { m_8005_(null, buffer); }
        };
        ForgeRegistries.RECIPE_SERIALIZERS.register(new ResourceLocation("minecraft", id), serializer);
        return serializer;
    }
}
