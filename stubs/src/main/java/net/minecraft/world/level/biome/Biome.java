// Stand-in for Minecraft's Biome: only a type here (biomes are named by tag in the mod's data).
package net.minecraft.world.level.biome;

public final class Biome {
}
