// Stand-in for Minecraft's LootTableProvider: runs the sub-providers and writes every table, refusing duplicates and missing required tables.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public void run() {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.f_243941_().get().generate((id, table) -> {
                if (tables.put(id, table.toJson(entry.f_244144_(), id)) != null) { throw new IllegalStateException("Duplicate loot table " + id); }
            });
        }
        for (ResourceLocation id : requiredTables) {
            if (!tables.containsKey(id)) { throw new IllegalStateException("Missing built-in table: " + id); }
        }
        tables.forEach((id, json) -> output.write(PackType.SERVER_DATA, "loot_tables", id, json));
    }

    @Override
    public String getName() { return "Loot Tables"; }

    public record SubProviderEntry(Supplier<LootTableSubProvider> f_243941_, LootContextParamSet f_244144_) {
    }
}
