/*
 * Generates blockstate files and block and item models during data generation. Eight blocks get a
 * generated cube model with one texture on every face. The three jar blocks point at models under
 * block/ that this provider does not generate. Each registration also writes an item model that
 * reuses the block's model.
 */
package com.sellara.endertechredux.datagen;

import com.sellara.endertechredux.block.ModBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "endertechredux", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.BLOOD_BLOCK);
        blockWithItem(ModBlocks.BLOOD_ORE);
        blockWithItem(ModBlocks.ENDER_BLOCK);
        blockWithItem(ModBlocks.ENDER_ORE);
        blockWithItem(ModBlocks.ENDER_ORE_DEEPSLATE);
        blockWithItem(ModBlocks.ENDER_STEEL_BLOCK);
        blockWithItem(ModBlocks.UNSTABLE_BLOCK);
        blockWithItem(ModBlocks.UNSTABLE_ORE);

        // UncheckedModelFile skips the existence check, so a missing jar model shows up only when
        // the game loads it, not during generation.
        simpleBlockWithItem(ModBlocks.JAR_EMPTY.get(), new ModelFile.UncheckedModelFile(modLoc("block/jar_empty")));
        simpleBlockWithItem(ModBlocks.JAR_ENDER_DEW.get(), new ModelFile.UncheckedModelFile(modLoc("block/jar_ender_dew")));
        simpleBlockWithItem(ModBlocks.JAR_UNSTABLE_DEW.get(), new ModelFile.UncheckedModelFile(modLoc("block/jar_unstable_dew")));

    }

    /**
     * cubeAll names the model after the block and takes its texture from block/<block name> in the
     * block's own namespace.
     */
    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
