// Stand-in for Minecraft's RuleTest: a test of which existing blocks may be replaced.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.gson.JsonObject;

public abstract class RuleTest {
    public abstract JsonObject toJson();
}
