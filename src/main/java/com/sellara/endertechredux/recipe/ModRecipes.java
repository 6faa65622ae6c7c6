/*
 * Gathers both recipe serializers in one deferred register under the "endertechredux" namespace,
 * as "ender_crafting" and "fluidiser". Each supplier returns the existing INSTANCE singleton of
 * its recipe class. register must be called with an event bus, or the entries are never added.
 */
package com.sellara.endertechredux.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "endertechredux");

    public static final RegistryObject<RecipeSerializer<EnderCraftingRecipe>> ENDER_CRAFTING_SERIALIZE = SERIALIZERS.register("ender_crafting", () -> EnderCraftingRecipe.Serializer.INSTANCE);
    public static final RegistryObject<RecipeSerializer<FluidiserRecipe>> FLUIDISER_SERIALIZE = SERIALIZERS.register("fluidiser", () -> FluidiserRecipe.Serializer.INSTANCE);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
