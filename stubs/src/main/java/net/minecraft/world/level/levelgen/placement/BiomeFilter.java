// Stand-in for Minecraft's BiomeFilter: keeps only positions whose biome has the feature.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;

public class BiomeFilter extends PlacementModifier {
    public static BiomeFilter m_191561_() { return new BiomeFilter(); }

    @Override
    public JsonObject toJson() { return DataProvider.json("type", "minecraft:biome"); }
}
