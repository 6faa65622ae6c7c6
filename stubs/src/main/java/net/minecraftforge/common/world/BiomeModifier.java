// Stand-in for Forge's BiomeModifier: a data-driven change to biomes, written as JSON here.
package net.minecraftforge.common.world;

import com.google.gson.JsonObject;

public interface BiomeModifier {
    JsonObject toJson();
}
