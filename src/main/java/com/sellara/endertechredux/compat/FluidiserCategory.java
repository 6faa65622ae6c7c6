/*
 * Describes fluidiser recipes to JEI in the same way as the ender crafting category. It uses a
 * cropped slice of the fluidiser GUI texture as the background and the station item as the icon,
 * and for each recipe it places two input slots and one output slot. Slot coordinates are texture
 * coordinates minus the crop origin (18, 20), so changing xpos or ypos moves the background and
 * the slots together.
 */
package com.sellara.endertechredux.compat;

import com.sellara.endertechredux.item.ModItems;
import com.sellara.endertechredux.recipe.FluidiserRecipe;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FluidiserCategory implements IRecipeCategory<FluidiserRecipe> {
    public final static ResourceLocation UID = new ResourceLocation("endertechredux", "fluidiser");
    public final static ResourceLocation TEXTURE =
            new ResourceLocation("endertechredux", "textures/gui/fluidiser_station_gui.png");

    /**
     * The plugin uses this constant to attach the recipe list, the station catalyst and the screen
     * click area to this category.
     */
    public final static RecipeType<FluidiserRecipe> FLUIDISER_TYPE =
            new RecipeType<>(UID, FluidiserRecipe.class);


    private final IDrawable background;
    private final IDrawable icon;
    private int xpos = 18;
    private int ypos = 20;

    public FluidiserCategory(IGuiHelper helper) {
        // This uses the same crop as the ender crafting category, with origin (xpos, ypos) =
        // (18, 20) and size 135 x 50. The slot offsets below subtract that origin.
        this.background = helper.createDrawable(TEXTURE, xpos, ypos, 153 - xpos, 70 - ypos);

        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModItems.FLUIDISER_STATION_ITEM.get()));
    }

    @Override
    public RecipeType<FluidiserRecipe> getRecipeType() {
        return FLUIDISER_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("block.endertechredux.fluidiser_station");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, FluidiserRecipe recipe, IFocusGroup focuses) {
        // Indexes 0 and 1 of the list from m_7527_ are read, so a recipe needs at least two
        // entries there; (36, 36) maps to (18, 16), and the second input's (65, 36) maps to (47,
        // 16).
        builder.addSlot(RecipeIngredientRole.INPUT, 36 - xpos, 36 - ypos).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 65 - xpos, 36 - ypos).addIngredients(recipe.m_7527_().get(1));

        // (118, 37) maps to (100, 17), one pixel below the inputs.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 118 - xpos, 37 - ypos).addItemStack(recipe.m_8043_(null));

    }
}
