// Stand-in for Minecraft's BlockLootSubProvider: block loot tables (blocks/<id>), one required for every known block.
package net.minecraft.data.loot;

import static net.minecraft.data.DataProvider.json;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider {
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    // The mod names no explosion-resistant items and no feature flags.
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    protected abstract void m_245660_();

    protected abstract Iterable<Block> getKnownBlocks();

    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = lootTable(block);
            LootTable.Builder table = map.get(id);
            if (table == null) throw new IllegalStateException("Missing loottable '" + id + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
            output.accept(id, table);
        }
    }

    private static ResourceLocation lootTable(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) { map.put(lootTable(block), factory.apply(block)); }

    // The block drops itself, unless an explosion destroys it.
    protected void m_245724_(Block block) {
        m_246481_(block, b -> pool(LootItem.m_79579_(b).toJson(null), List.of(json("condition", "minecraft:survives_explosion"))));
    }

    protected LootPoolSingletonContainer.Builder m_246108_(ItemLike item, LootPoolSingletonContainer.Builder builder) {
        return builder.m_79078_(json("function", "minecraft:explosion_decay"));
    }

    // With a silk touch tool the block drops itself, else the given entry.
    protected static LootTable.Builder m_247502_(Block block, LootPoolSingletonContainer.Builder otherwise) {
        JsonObject silkTouch = json("condition", "minecraft:match_tool", "predicate",
                json("enchantments", List.of(json("enchantment", "minecraft:silk_touch", "levels", json("min", 1)))));
        List<JsonObject> children = List.of(LootItem.m_79579_(block).toJson(List.of(silkTouch)), otherwise.toJson(null));
        return pool(json("type", "minecraft:alternatives", "children", children), null);
    }

    // A table of one pool: one roll over one entry, with the given conditions (none if null).
    private static LootTable.Builder pool(JsonObject entry, List<JsonObject> conditions) {
        return new LootTable.Builder().withPool(json("rolls", 1.0, "bonus_rolls", 0.0, "conditions", conditions, "entries", List.of(entry)));
    }
}
