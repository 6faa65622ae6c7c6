// Stand-in for Forge's ModelBuilder: a generated model's parent and textures.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private final ExistingFileHelper existingFileHelper;
    private ModelFile parent;
    private final JsonObject textures = new JsonObject();

    protected ModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        super(location);
        this.existingFileHelper = existingFileHelper;
    }

    /**
     * Unlike Forge, this does not check that the parent exists; only withExistingParent in
     * ModelProvider checks it here.
     */
    @SuppressWarnings("unchecked")
    public T parent(ModelFile parent) {
        this.parent = parent;
        return (T) this;
    }

    // The texture must exist (see ExistingFileHelper) or have been tracked as generated.
    @SuppressWarnings("unchecked")
    public T texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, PackType.CLIENT_RESOURCES, ".png", "textures")) {
            throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        }
        textures.addProperty(key, texture.toString());
        return (T) this;
    }

    public JsonObject toJson() { return DataProvider.json("parent", parent == null ? null : parent.getLocation(), "textures", textures.size() == 0 ? null : textures); }
}
