// Stand-in for Minecraft's FeatureConfiguration: the settings of a feature, written as JSON here.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;

public interface FeatureConfiguration {
    JsonObject toJson();
}
