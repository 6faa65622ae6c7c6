// Stand-in for Minecraft's Enchantment: known by its id (the one a registry would give it, e.g. minecraft:fortune).
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public record Enchantment(ResourceLocation id) {
}
