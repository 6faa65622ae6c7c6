// Stand-in for Minecraft's AbstractCookingRecipe: the type of furnace recipes (none are loaded).
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
}
