// Stand-in for Minecraft's SmeltingRecipe: only its type is named.
package net.minecraft.world.item.crafting;

public abstract class SmeltingRecipe extends AbstractCookingRecipe {
}
