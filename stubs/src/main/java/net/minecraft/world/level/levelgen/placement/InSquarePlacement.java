// Stand-in for Minecraft's InSquarePlacement: spreads the feature randomly over the chunk's square.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.data.DataProvider;

public class InSquarePlacement extends PlacementModifier {
    private InSquarePlacement() { super(DataProvider.json("type", "minecraft:in_square")); }

    public static InSquarePlacement m_191715_() { return new InSquarePlacement(); }
}
