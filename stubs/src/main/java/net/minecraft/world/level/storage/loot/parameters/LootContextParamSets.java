// Stand-in for Minecraft's LootContextParamSets: the named context kinds (only the block one the mod uses).
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");
}
