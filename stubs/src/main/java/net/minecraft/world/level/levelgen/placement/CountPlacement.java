// Stand-in for Minecraft's CountPlacement: repeats the feature a number of times per chunk.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.data.DataProvider;

public class CountPlacement extends PlacementModifier {
    private CountPlacement(int count) { super(DataProvider.json("type", "minecraft:count", "count", count)); }

    public static CountPlacement m_191628_(int count) { return new CountPlacement(count); }
}
