/*
 * Builds block loot tables for data generation. The constructor gives the base provider an empty
 * set and a flag set, m_245660_ assigns one table per mod block, and getKnownBlocks tells the base
 * class which blocks this provider covers. Nine blocks go through the single-argument m_245724_
 * call. The four ores get tables from createOreMultiDrops, which drops a counted item instead of
 * the block.
 */
package com.sellara.endertechredux.datagen.loot;

import com.sellara.endertechredux.block.ModBlocks;
import com.sellara.endertechredux.item.ModItems;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        this.m_245724_(ModBlocks.BLOOD_BLOCK.get());
        this.m_245724_(ModBlocks.ENDER_BLOCK.get());
        this.m_245724_(ModBlocks.ENDER_STEEL_BLOCK.get());
        this.m_245724_(ModBlocks.UNSTABLE_BLOCK.get());

        this.m_245724_(ModBlocks.JAR_EMPTY.get());
        this.m_245724_(ModBlocks.JAR_ENDER_DEW.get());
        this.m_245724_(ModBlocks.JAR_UNSTABLE_DEW.get());

        this.m_245724_(ModBlocks.ENDER_CRAFTING_STATION.get());
        this.m_245724_(ModBlocks.FLUIDISER_STATION.get());

        // The lambda ignores its block argument and reads the registry object again. Min 1.0 and
        // Max 2.0 set the base range to one or two blood drops before any bonus is added.
        this.m_246481_(ModBlocks.BLOOD_ORE.get(), (block) -> {
            return this.createOreMultiDrops(ModBlocks.BLOOD_ORE.get(), ModItems.BLOOD_DROP.get(), 1.0F, 2.0F);
        });

        this.m_246481_(ModBlocks.UNSTABLE_ORE.get(), (block) -> {
            return this.createOreMultiDrops(ModBlocks.UNSTABLE_ORE.get(), ModItems.UNSTABLE_DEW.get(), 1.0F, 1.0F);
        });

        this.m_246481_(ModBlocks.ENDER_ORE.get(), (block) -> {
            return this.createOreMultiDrops(ModBlocks.ENDER_ORE.get(), ModItems.ENDER_DEW.get(), 1.0F, 1.0F);
        });

        this.m_246481_(ModBlocks.ENDER_ORE_DEEPSLATE.get(), (block) -> {
            return this.createOreMultiDrops(ModBlocks.ENDER_ORE_DEEPSLATE.get(), ModItems.ENDER_DEW.get(), 1.0F, 1.0F);
        });
    }

    /**
     * Builds one item entry with a uniform count from Min to Max, then adds a bonus count tied to
     * Enchantments.f_44987_. The entry and the block are passed to m_246108_ and then to
     * m_247502_. For example, Min 1.0 and Max 1.0 give exactly one item before the bonus.
     */
    protected LootTable.Builder createOreMultiDrops(Block pBlock, Item dropitem, float Min, float Max) {
        return this.m_247502_(pBlock, this.m_246108_(pBlock,
                LootItem.m_79579_(dropitem)
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(Min, Max)))
                        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Lists every entry registered in ModBlocks.BLOCKS, so any block registered there counts
        // as known, even one with no table above. Each call builds a fresh stream, and the method
        // reference turns it into an Iterable that can be iterated once.
        return ModBlocks.BLOCKS.getEntries().stream()
                .map(RegistryObject::get)::iterator;
    }
}
