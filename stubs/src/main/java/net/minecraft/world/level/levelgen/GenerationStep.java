// Stand-in for Minecraft's GenerationStep: the world generation steps (only the decoration step the mod uses).
package net.minecraft.world.level.levelgen;

public final class GenerationStep {
    public enum Decoration {
        UNDERGROUND_ORES
    }
}
