// Stand-in for Forge's BlockStateProvider: block states with their block and item models.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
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
    private final Map<ResourceLocation, JsonObject> states = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new ModelProvider<>(output, modid, "block", BlockModelBuilder::new, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    /** A cube with the texture block/<id> on all six faces, as the block model block/<id>. */
    public ModelFile cubeAll(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return blockModels.withExistingParent(id.m_135815_(), new ResourceLocation("block/cube_all"))
                .texture("all", new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_()));
    }

    /** One state for every block state, showing the model, and an item model whose parent is that model. */
    public void simpleBlockWithItem(Block block, ModelFile model) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.getLocation().toString());
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject state = new JsonObject();
        state.add("variants", variants);
        states.put(id, state);
        itemModels.getBuilder(id.m_135815_()).parent(model);
    }

    @Override
    public void run() {
        registerStatesAndModels();
        states.forEach((id, json) -> output.write(PackType.CLIENT_RESOURCES, "blockstates", id, json));
        blockModels.generateAll();
        itemModels.generateAll();
    }

    @Override
    public String getName() { return "Block States: " + modid; }
}
