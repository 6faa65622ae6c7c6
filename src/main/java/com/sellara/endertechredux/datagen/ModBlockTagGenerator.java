/*
 * Writes block tag data for the mod's blocks during data generation. Each statement in m_6577_
 * hands a tag key to m_206424_ and chains the blocks that belong to it; statements with nothing
 * chained list none of the blocks from this file. A block that is left out here is absent from
 * that tag in the generated data, so new blocks have to be added by hand.
 */
package com.sellara.endertechredux.datagen;

import com.sellara.endertechredux.block.ModBlocks;
import com.sellara.endertechredux.util.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {
    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "endertechredux", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        this.m_206424_(BlockTags.f_144285_)
                .m_255179_(ModBlocks.ENDER_CRAFTING_STATION.get(), ModBlocks.FLUIDISER_STATION.get());

        this.m_206424_(BlockTags.f_144284_)
                .m_255179_(ModBlocks.BLOOD_BLOCK.get(), ModBlocks.BLOOD_ORE.get());

        this.m_206424_(Tags.Blocks.NEEDS_NETHERITE_TOOL);

        // NEEDS_BLOOD_TOOL and NEEDS_ENDER_TOOL are the mod's own keys from ModTags; five blocks
        // go under NEEDS_BLOOD_TOOL, while the unstable ore is kept apart under NEEDS_ENDER_TOOL
        // below.
        this.m_206424_(ModTags.Blocks.NEEDS_BLOOD_TOOL)
                .m_255179_(ModBlocks.ENDER_BLOCK.get(), ModBlocks.ENDER_STEEL_BLOCK.get(),
                        ModBlocks.ENDER_ORE.get(), ModBlocks.ENDER_ORE_DEEPSLATE.get(),
                        ModBlocks.UNSTABLE_BLOCK.get());

        this.m_206424_(ModTags.Blocks.NEEDS_ENDER_STEEL_TOOL);

        this.m_206424_(ModTags.Blocks.NEEDS_ENDER_TOOL)
                .m_255245_(ModBlocks.UNSTABLE_ORE.get());

        this.m_206424_(ModTags.Blocks.NEEDS_UNSTABLE_TOOL);

        // This is the only tag in the method that lists all ten blocks named here, both stations
        // included.
        this.m_206424_(BlockTags.f_144282_)
                .m_255179_(ModBlocks.ENDER_CRAFTING_STATION.get(), ModBlocks.FLUIDISER_STATION.get(),
                        ModBlocks.BLOOD_ORE.get(), ModBlocks.BLOOD_BLOCK.get(),
                        ModBlocks.ENDER_BLOCK.get(), ModBlocks.ENDER_STEEL_BLOCK.get(),
                        ModBlocks.ENDER_ORE.get(), ModBlocks.ENDER_ORE_DEEPSLATE.get(),
                        ModBlocks.UNSTABLE_BLOCK.get(), ModBlocks.UNSTABLE_ORE.get());

        this.m_206424_(BlockTags.f_144281_);

        this.m_206424_(BlockTags.f_144283_);

        this.m_206424_(BlockTags.f_144280_);
    }
}
