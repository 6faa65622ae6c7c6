// Stand-in for Minecraft's PlacedFeature: a configured feature with the modifiers that place it.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.data.DataProvider;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public JsonObject toJson() {
        return DataProvider.json("feature", ((Holder.Reference<?>) feature).key().m_135782_(), "placement", placement.stream().map(p -> p.json).toList());
    }
}
