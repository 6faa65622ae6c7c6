/*
 * Checks the mod's generated data by running it into a temporary folder, counting files per output
 * folder and reading chosen JSON values and substrings. The counts are pinned exactly, so adding
 * or removing any recipe, loot table, blockstate or item model changes one of them. A second test
 * builds a loot table provider whose sub-provider knows one block beyond the mod's own. It expects
 * the run to throw with that block's id in the message.
 */
package com.sellara.endertechredux.datagen;

import static org.junit.jupiter.api.Assertions.*;

import com.sellara.endertechredux.datagen.loot.ModBlockLootTables;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.DataRunner;
import standin.Host;

class DataGenerationTest {
    /**
     * Counts only the direct entries of a folder, since Files.list does not descend, and a missing
     * folder throws NoSuchFileException rather than giving 0; try-with-resources closes the
     * directory stream.
     */
    private static long count(Path pDir) throws IOException {
        try (Stream<Path> files = Files.list(pDir)) {
            return files.count();
        }
    }

    /**
     * Parses the whole file; getAsJsonObject throws IllegalStateException when the top level is
     * not an object.
     */
    private static JsonObject json(Path pFile) throws IOException {
        return JsonParser.parseString(Files.readString(pFile)).getAsJsonObject();
    }

    @Test
    void writesRecipesLootTablesModelsTagsAndWorldGen(@TempDir Path out) throws IOException {
        DataRunner.run(out);
        Path data = out.resolve("data/endertechredux");
        Path assets = out.resolve("assets/endertechredux");
        // Recipes land in two namespaces and only their sum is pinned at 61, so a recipe moving
        // between them still passes.
        assertEquals(61, count(data.resolve("recipes")) + count(out.resolve("data/minecraft/recipes")));
        assertTrue(Files.exists(data.resolve("recipes/blood_drop_from_blasting_blood_ore.json")));
        assertTrue(Files.exists(out.resolve("data/minecraft/recipes/blood_axe_left.json")));
        assertEquals(13, count(data.resolve("loot_tables/blocks")));
        assertEquals(11, count(assets.resolve("blockstates")));
        // 47 flat, handheld and armour item models, 11 block item models and 10 trim models per armour piece.
        assertEquals(47 + 11 + 120, count(assets.resolve("models/item")));
        // The helmet's model must list 10 overrides, matching its 10 trim models.
        assertEquals(10, json(assets.resolve("models/item/ender_steel_helmet.json")).getAsJsonArray("overrides").size());

        // These are plain substring checks on the written text, so they depend on its spacing and
        // number format: "max": 2.0 matches only a float printed with one decimal after a colon
        // and one space.
        String bloodOre = Files.readString(data.resolve("loot_tables/blocks/blood_ore.json"));
        for (String part : List.of("minecraft:silk_touch", "\"name\": \"endertechredux:blood_ore\"", "\"max\": 2.0",
                "minecraft:fortune", "\"name\": \"endertechredux:blood_drop\"")) {
            assertTrue(bloodOre.contains(part), part);
        }
        // The fluidiser station must be listed in the minecraft namespace's needs_iron_tool block
        // tag.
        assertTrue(Files.readString(out.resolve("data/minecraft/tags/blocks/needs_iron_tool.json")).contains("endertechredux:fluidiser_station"));
        assertEquals(10, json(data.resolve("worldgen/configured_feature/blood_ore.json")).getAsJsonObject("config").get("size").getAsInt());
        // Only the first placement modifier is read, so the count modifier must stay first in the
        // list.
        assertEquals(18, json(data.resolve("worldgen/placed_feature/blood_ore_placed.json")).getAsJsonArray("placement")
                .get(0).getAsJsonObject().get("count").getAsInt());
        // The biome modifier must name the is_end biome tag as a single string, not a list.
        assertEquals("#minecraft:is_end", json(data.resolve("forge/biome_modifier/add_unstable_ore.json")).get("biomes").getAsString());
    }

    /** The mod's loot tables, with one more known block that has none. */
    static class WithUnknownBlock extends ModBlockLootTables {
        /**
         * Puts f_50069_ ahead of the parent's blocks in a new list, leaving the parent's iterable
         * as it was.
         */
        @Override
        protected Iterable<Block> getKnownBlocks() {
            List<Block> known = new ArrayList<>(List.of(Blocks.f_50069_));
            super.getKnownBlocks().forEach(known::add);
            return known;
        }
    }

    @Test
    void aKnownBlockWithoutALootTableFailsTheRunNamingIt(@TempDir Path out) {
        Host.load(false);
        // The empty set means no table is required by id; the only sub-provider is the subclass
        // above, under the f_81421_ parameter set.
        LootTableProvider provider = new LootTableProvider(new PackOutput(out), Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(WithUnknownBlock::new, LootContextParamSets.f_81421_)));
        // assertThrows also accepts any subclass of RuntimeException; the message must contain
        // minecraft:stone, the id the test expects for the added block.
        Exception failure = assertThrows(RuntimeException.class, provider::run);
        assertTrue(failure.getMessage().contains("minecraft:stone"), failure.getMessage());
    }
}
