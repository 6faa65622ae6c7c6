// Stand-in for Minecraft's TagsProvider (with Forge's mod id): tags built in addTags, one file each under data/<ns>/tags/<registry>s.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.PackType;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;
import org.jetbrains.annotations.Nullable;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final String modId;
    protected final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>(); // entry ids by tag, in the order added
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    // Forge's file helper checks references to other tags; the mod makes none.
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
                           String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    // Completes once the tags are written: each tag's entries, by tag.
    public CompletableFuture<TagLookup<T>> m_274426_() { return contents; }

    @Override
    public void run() {
        m_6577_(lookupProvider.join());
        String dir = "tags/" + registryKey.m_135782_().m_135815_() + "s";
        builders.forEach((tag, entries) -> output.write(PackType.SERVER_DATA, dir, tag, DataProvider.json("values", entries)));
        contents.complete(tag -> Optional.ofNullable(builders.get(tag.location())));
    }

    @Override
    public String getName() { return "Tags for " + registryKey.m_135782_() + " mod id " + modId; }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {
    }
}
