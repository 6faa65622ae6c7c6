// Stand-in for Minecraft's BlastingRecipe: only its type is named.
package net.minecraft.world.item.crafting;

public abstract class BlastingRecipe extends AbstractCookingRecipe {
}
