// Stand-in for Minecraft's IntrinsicHolderTagsProvider: a tags provider whose entries are added as objects, named by their registry id.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    private final Function<T, ResourceLocation> keyExtractor;

    protected IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                          Function<T, ResourceLocation> keyExtractor, String modId, ExistingFileHelper existingFileHelper) {
        super(output, registryKey, lookupProvider, modId, existingFileHelper);
        this.keyExtractor = keyExtractor;
    }

    // The tag's builder, created empty on first use (an empty tag is still written).
    protected IntrinsicTagAppender m_206424_(TagKey<T> tag) { return new IntrinsicTagAppender(builders.computeIfAbsent(tag.location(), id -> new ArrayList<>())); }

    public class IntrinsicTagAppender {
        private final List<ResourceLocation> entries;

        IntrinsicTagAppender(List<ResourceLocation> entries) { this.entries = entries; }

        public IntrinsicTagAppender m_255245_(T value) {
            ResourceLocation id = keyExtractor.apply(value);
            if (id == null) throw new IllegalStateException("Unregistered tag entry " + value);
            entries.add(id);
            return this;
        }

        @SafeVarargs
        public final IntrinsicTagAppender m_255179_(T... values) {
            for (T value : values) m_255245_(value);
            return this;
        }
    }
}
