// Stand-in for Minecraft's HeightRangePlacement: picks the height uniformly between two anchors.
package net.minecraft.world.level.levelgen.placement;

import static net.minecraft.data.DataProvider.json;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    private HeightRangePlacement(VerticalAnchor min, VerticalAnchor max) {
        super(json("type", "minecraft:height_range", "height", json("type", "minecraft:uniform", "min_inclusive", min.toJson(), "max_inclusive", max.toJson())));
    }

    public static HeightRangePlacement m_191680_(VerticalAnchor min, VerticalAnchor max) { return new HeightRangePlacement(min, max); }
}
