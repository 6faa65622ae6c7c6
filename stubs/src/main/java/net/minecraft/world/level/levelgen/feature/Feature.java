// Stand-in for Minecraft's Feature: a kind of world generation feature, by id (only the ore feature the mod uses).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.*;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>("minecraft:ore");

    final String id;

    private Feature(String id) { this.id = id; }
}
