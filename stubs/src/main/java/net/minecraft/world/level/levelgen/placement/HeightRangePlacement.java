// Stand-in for Minecraft's HeightRangePlacement: picks the height uniformly between two anchors.
package net.minecraft.world.level.levelgen.placement;

import static net.minecraft.data.DataProvider.json;

import com.google.gson.JsonObject;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    private final VerticalAnchor min;
    private final VerticalAnchor max;

    private HeightRangePlacement(VerticalAnchor min, VerticalAnchor max) {
        this.min = min;
        this.max = max;
    }

    public static HeightRangePlacement m_191680_(VerticalAnchor min, VerticalAnchor max) { return new HeightRangePlacement(min, max); }

    @Override
    public JsonObject toJson() {
        return json("type", "minecraft:height_range",
                "height", json("type", "minecraft:uniform", "min_inclusive", min.toJson(), "max_inclusive", max.toJson()));
    }
}
