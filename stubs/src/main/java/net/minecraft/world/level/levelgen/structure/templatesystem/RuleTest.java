// Stand-in for Minecraft's RuleTest: a test of which existing blocks may be replaced, held as its JSON.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.gson.JsonObject;

public abstract class RuleTest {
    private final JsonObject json;

    RuleTest(JsonObject json) { this.json = json; }

    public JsonObject toJson() { return json; }
}
