// Stand-in for Minecraft's LootTable: only its builder, which holds the pools' JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    public static class Builder {
        private final List<JsonObject> pools = new ArrayList<>();

        /**
         * Takes the pool as JSON, where Minecraft's builder takes a LootPool.Builder.
         */
        public Builder withPool(JsonObject pool) {
            pools.add(pool);
            return this;
        }

        public JsonObject toJson(LootContextParamSet paramSet, ResourceLocation id) {
            return DataProvider.json("type", paramSet.id(), "pools", pools, "random_sequence", id);
        }
    }
}
