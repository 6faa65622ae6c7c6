// Stand-in for Forge's DatapackBuiltinEntriesProvider: runs the registry bootstraps and writes the mods' entries, one JSON file each.
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    // The game's registries are not needed: the entries look up only each other and tags.
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    // To data/<ns>/<registry path>/<path>.json; a non-minecraft registry's path is prefixed by its namespace.
    @Override
    public void run() {
        builder.build().forEach(entry -> {
            ResourceLocation registry = entry.key().registry(), id = entry.key().m_135782_();
            String dir = registry.m_135827_().equals("minecraft") ? registry.m_135815_() : registry.m_135827_() + "/" + registry.m_135815_();
            if (!modIds.contains(id.m_135827_())) return;
            Object value = entry.value();
            JsonObject json = value instanceof ConfiguredFeature<?, ?> feature ? feature.toJson()
                    : value instanceof PlacedFeature feature ? feature.toJson() : ((BiomeModifier) value).toJson();
            output.write(PackType.SERVER_DATA, dir, id, json);
        });
    }

    @Override
    public String getName() { return "Registries"; }
}
