// Stand-in for Minecraft's SetItemCountFunction: sets the dropped stack's count, as the function's JSON.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class SetItemCountFunction {
    public static JsonObject m_165412_(UniformGenerator count) { return DataProvider.json("function", "minecraft:set_count", "count", count.toJson(), "add", false); }
}
