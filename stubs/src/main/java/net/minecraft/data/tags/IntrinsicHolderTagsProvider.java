// Stand-in for Minecraft's IntrinsicHolderTagsProvider: a tags provider whose entries are added as objects, named by their registry id.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.*;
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
        private final List<String> entries;

        IntrinsicTagAppender(List<String> entries) { this.entries = entries; }

        public IntrinsicTagAppender m_255245_(T value) {
            entries.add(keyExtractor.apply(value).toString());
            return this;
        }

        @SafeVarargs
        public final IntrinsicTagAppender m_255179_(T... values) {
            for (T value : values) m_255245_(value);
            return this;
        }
    }
}
