// Stand-in for Minecraft's OreConfiguration: an ore vein's block, what it may replace, and its size.
package net.minecraft.world.level.levelgen.feature.configurations;

import static net.minecraft.data.DataProvider.json;

import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.registries.ForgeRegistries;

public record OreConfiguration(RuleTest target, BlockState state, int size) implements FeatureConfiguration {
    // The state is written by its block only (the mod's ores have no properties).
    @Override
    public JsonObject toJson() {
        JsonObject targetJson = json("state", json("Name", ForgeRegistries.BLOCKS.getKey(state.m_60734_())), "target", target.toJson());
        return json("discard_chance_on_air_exposure", 0.0f, "size", size, "targets", List.of(targetJson));
    }
}
