// Stand-in for Forge's ForgeBiomeModifiers: Forge's built-in biome modifiers (only adding features).
package net.minecraftforge.common.world;

import com.google.gson.JsonObject;
import java.util.Locale;
import net.minecraft.core.HolderSet;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ForgeBiomeModifiers {
    public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features, GenerationStep.Decoration step)
            implements BiomeModifier {
        @Override
        public JsonObject toJson() {
            // Forge has no toJson here; its codec writes these same fields, step in lowercase.
            return DataProvider.json("type", "forge:add_features", "biomes", biomes.toJson(), "features", features.toJson(),
                    "step", step.name().toLowerCase(Locale.ROOT));
        }
    }
}
