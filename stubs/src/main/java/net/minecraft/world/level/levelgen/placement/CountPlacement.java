// Stand-in for Minecraft's CountPlacement: repeats the feature a number of times per chunk.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;

public class CountPlacement extends PlacementModifier {
    private final int count;

    private CountPlacement(int count) { this.count = count; }

    public static CountPlacement m_191628_(int count) { return new CountPlacement(count); }

    @Override
    public JsonObject toJson() { return DataProvider.json("type", "minecraft:count", "count", count); }
}
