// Stand-in for Forge's BlockStateProvider: block states with their block and item models.
package net.minecraftforge.client.model.generators;

import static net.minecraft.data.DataProvider.json;

import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ModelProvider<BlockModelBuilder> blockModels;
    private final ModelProvider<ItemModelBuilder> itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        blockModels = new ModelProvider<>(output, modid, "block", BlockModelBuilder::new, existingFileHelper) {};
        itemModels = new ItemModelProvider(output, modid, existingFileHelper) {};
    }

    protected abstract void registerStatesAndModels();

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    // The block model block/<id>: a cube with the texture block/<id> on all faces.
    public ModelFile cubeAll(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return blockModels.withExistingParent(id.m_135815_(), new ResourceLocation("block/cube_all"))
                .texture("all", new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_()));
    }

    // One variant for all states, and an item model with the block model as parent.
    public void simpleBlockWithItem(Block block, ModelFile model) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        // Writes the blockstate file at once, where Forge collects the states and writes them all
        // in run.
        output.write(PackType.CLIENT_RESOURCES, "blockstates", id, json("variants", json("", json("model", model.getLocation()))));
        itemModels.getBuilder(id.m_135815_()).parent(model);
    }

    @Override
    public void run() {
        registerStatesAndModels();
        blockModels.run();
        itemModels.run();
    }

    @Override
    public String getName() { return "Block States: " + modid; }
}
