// Stand-in for Minecraft's VerticalAnchor: a world height (only absolute heights here).
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;

public record VerticalAnchor(int absolute) {
    public static VerticalAnchor m_158922_(int y) { return new VerticalAnchor(y); }

    public JsonObject toJson() { return DataProvider.json("absolute", absolute); }
}
