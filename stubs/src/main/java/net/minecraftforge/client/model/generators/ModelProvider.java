// Stand-in for Forge's ModelProvider: the models of one folder (block or item), built by name and written under assets/<ns>/models.
package net.minecraftforge.client.model.generators;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    private final PackOutput output;
    protected final String modid;
    private final String folder;
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
    public final ExistingFileHelper existingFileHelper;

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory,
                            ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected void registerModels() {
    }

    // One builder per name; a name without a folder is in this provider's folder, without a namespace in the mod's.
    public T getBuilder(String path) {
        ResourceLocation loc = path.contains(":") ? new ResourceLocation(path) : modLoc(path);
        if (!loc.m_135815_().contains("/")) loc = new ResourceLocation(loc.m_135827_(), folder + "/" + loc.m_135815_());
        existingFileHelper.trackGenerated(loc, PackType.CLIENT_RESOURCES, ".json", "models");
        return generatedModels.computeIfAbsent(loc, l -> factory.apply(l, existingFileHelper));
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        // The parent is checked as given, without Forge's step of adding this provider's folder to
        // a path with no slash.
        if (!existingFileHelper.exists(parent, PackType.CLIENT_RESOURCES, ".json", "models")) throw new IllegalStateException("Model at " + parent + " does not exist");
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent));
    }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    @Override
    public void run() {
        // Unlike Forge, run does not clear the built models first, so builders made before run,
        // such as by BlockStateProvider, are written too.
        registerModels();
        generatedModels.forEach((loc, model) -> output.write(PackType.CLIENT_RESOURCES, "models", loc, model.toJson()));
    }

    @Override
    public String getName() { return (folder.equals("item") ? "Item" : "Block") + " Models: " + modid; }
}
