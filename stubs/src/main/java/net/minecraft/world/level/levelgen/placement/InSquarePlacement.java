// Stand-in for Minecraft's InSquarePlacement: spreads the feature randomly over the chunk's square.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;

public class InSquarePlacement extends PlacementModifier {
    public static InSquarePlacement m_191715_() { return new InSquarePlacement(); }

    @Override
    public JsonObject toJson() { return DataProvider.json("type", "minecraft:in_square"); }
}
