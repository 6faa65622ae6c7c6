// Stand-in for Minecraft's LootTableProvider: runs the sub-providers and writes every table, refusing duplicates.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;

    // The required (built-in) tables: the mod names none.
    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.subProviders = subProviders;
    }

    // All tables are made before any is written.
    @Override
    public void run() {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.f_243941_().get().generate((id, table) -> {
                if (tables.put(id, table.toJson(entry.f_244144_(), id)) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        }
        tables.forEach((id, json) -> output.write(PackType.SERVER_DATA, "loot_tables", id, json));
    }

    @Override
    public String getName() { return "Loot Tables"; }

    // A LootTableSubProvider in Minecraft; the mod's only one gives block loot.
    public record SubProviderEntry(Supplier<BlockLootSubProvider> f_243941_, LootContextParamSet f_244144_) {
    }
}
