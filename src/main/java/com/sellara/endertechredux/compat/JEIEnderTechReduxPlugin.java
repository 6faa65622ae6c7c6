/*
 * Connects the mod to JEI. The @JeiPlugin annotation lets JEI find this class, and JEI then calls
 * its hooks to register the two categories, fill them with recipes from the game's recipe manager,
 * mark the station blocks as catalysts, and make an area on each station screen open its category.
 * Every hook refers to a category only through that category's static RecipeType constant, so that
 * constant is what ties the pieces together.
 */
package com.sellara.endertechredux.compat;

import com.sellara.endertechredux.block.ModBlocks;
import com.sellara.endertechredux.recipe.EnderCraftingRecipe;
import com.sellara.endertechredux.recipe.FluidiserRecipe;
import com.sellara.endertechredux.screen.EnderCraftingStationScreen;
import com.sellara.endertechredux.screen.FluidiserStationScreen;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEIEnderTechReduxPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("endertechredux", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new EnderCraftingCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new FluidiserCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The recipe manager is reached through the client instance, so the f_91073_ field must be
        // set when JEI runs this hook; if it is null, a NullPointerException is thrown before any
        // recipe is added.
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();
        List<EnderCraftingRecipe> enderRecipes = recipeManager.m_44013_(EnderCraftingRecipe.Type.INSTANCE);
        registration.addRecipes(EnderCraftingCategory.ENDER_CRAFTING_TYPE, enderRecipes);
        List<FluidiserRecipe> fluidiserRecipes = recipeManager.m_44013_(FluidiserRecipe.Type.INSTANCE);
        registration.addRecipes(FluidiserCategory.FLUIDISER_TYPE, fluidiserRecipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.ENDER_CRAFTING_STATION.get()), EnderCraftingCategory.ENDER_CRAFTING_TYPE);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.FLUIDISER_STATION.get()), FluidiserCategory.FLUIDISER_TYPE);

    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // The rectangle is in the screen's coordinates: it starts at (93, 40) and is 22 wide and 7
        // tall, while the fluidiser area starts at (87, 42) and is 23 wide and 7 tall.
        registration.addRecipeClickArea(EnderCraftingStationScreen.class, 93, 40, 22, 7, EnderCraftingCategory.ENDER_CRAFTING_TYPE);
        registration.addRecipeClickArea(FluidiserStationScreen.class, 87, 42, 23, 7, FluidiserCategory.FLUIDISER_TYPE);
    }
}
