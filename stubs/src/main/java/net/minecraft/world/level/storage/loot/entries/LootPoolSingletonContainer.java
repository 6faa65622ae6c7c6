// Stand-in for Minecraft's LootPoolSingletonContainer: only its builder, a single loot entry with its functions, written as JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.data.DataProvider;

public abstract class LootPoolSingletonContainer {
    public static final class Builder {
        private final String name;
        private final List<JsonObject> functions = new ArrayList<>();

        Builder(String name) { this.name = name; }

        public Builder m_79078_(JsonObject function) {
            functions.add(function);
            return this;
        }

        // With the given conditions (none if null).
        public JsonObject toJson(List<JsonObject> conditions) {
            return DataProvider.json("type", "minecraft:item", "conditions", conditions, "functions", functions.isEmpty() ? null : functions, "name", name);
        }
    }
}
