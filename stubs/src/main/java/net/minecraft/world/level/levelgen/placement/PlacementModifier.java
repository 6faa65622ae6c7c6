// Stand-in for Minecraft's PlacementModifier: one step deciding where a placed feature generates, held as its JSON.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public abstract class PlacementModifier {
    final JsonObject json;

    PlacementModifier(JsonObject json) { this.json = json; }
}
