/*
 * Describes ender crafting recipes to JEI. The constructor runs once with JEI's GUI helper; it
 * crops the station GUI texture into the category background and turns the station item into the
 * category icon. JEI then calls setRecipe for each recipe, which places three input slots and one
 * output slot on that background. Slot positions are written as texture coordinates minus the crop
 * origin, so the background and the slots stay aligned only while both use the same xpos and ypos.
 */
package com.sellara.endertechredux.compat;

import com.sellara.endertechredux.item.ModItems;
import com.sellara.endertechredux.recipe.EnderCraftingRecipe;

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

public class EnderCraftingCategory implements IRecipeCategory<EnderCraftingRecipe> {
    public final static ResourceLocation UID = new ResourceLocation("endertechredux", "ender_crafting");
    public final static ResourceLocation TEXTURE =
            new ResourceLocation("endertechredux", "textures/gui/ender_crafting_station_gui.png");

    /**
     * The plugin passes this same constant when it registers recipes, catalysts and click areas,
     * which ties all three to this category.
     */
    public final static RecipeType<EnderCraftingRecipe> ENDER_CRAFTING_TYPE =
            new RecipeType<>(UID, EnderCraftingRecipe.class);


    private final IDrawable background;
    private final IDrawable icon;
    private int xpos = 18;
    private int ypos = 20;

    public EnderCraftingCategory(IGuiHelper helper) {
        // The texture is cropped from (xpos, ypos) = (18, 20) to (153, 70), giving a 135 x 50 area.
        // Every slot subtracts that crop origin to map texture coordinates into the cropped
        // area.
        this.background = helper.createDrawable(TEXTURE, xpos, ypos, 153 - xpos, 70 - ypos);

        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModItems.ENDER_CRAFTING_STATION_ITEM.get()));
    }

    @Override
    public RecipeType<EnderCraftingRecipe> getRecipeType() {
        return ENDER_CRAFTING_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("block.endertechredux.ender_crafting_station");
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
    public void setRecipe(IRecipeLayoutBuilder builder, EnderCraftingRecipe recipe, IFocusGroup focuses) {
        // The list from m_7527_ must hold at least three entries, because indexes 0 to 2 are read
        // without a check; texture point (26, 25) lands at (8, 5) in the cropped background.
        builder.addSlot(RecipeIngredientRole.INPUT, 26 - xpos, 25 - ypos).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 26 - xpos, 45 - ypos).addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.INPUT, 73 - xpos, 35 - ypos).addIngredients(recipe.m_7527_().get(2));

        // The output sits at texture point (125, 35), which becomes (107, 15) after (18, 20) is
        // subtracted.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 125 - xpos, 35 - ypos).addItemStack(recipe.m_8043_(null));

    }
}
