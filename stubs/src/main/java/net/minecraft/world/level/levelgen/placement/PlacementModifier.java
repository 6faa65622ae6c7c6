// Stand-in for Minecraft's PlacementModifier: one step deciding where a placed feature generates.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public abstract class PlacementModifier {
    public abstract JsonObject toJson();
}
