/*
 * Generates item tag data under the endertechredux namespace. It adds twelve armor pieces to the
 * tag ItemTags.f_265942_: the helmet, chestplate, leggings and boots of the ender steel, ender and
 * unstable sets.
 */
package com.sellara.endertechredux.datagen;

import com.sellara.endertechredux.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagGenerator extends ItemTagsProvider {
    public ModItemTagGenerator(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> pBlockTags, @Nullable ExistingFileHelper existingFileHelper) {
        // The string fixes the namespace that the generated tag files belong to. The block-tag
        // future is only forwarded to the superclass.
        super(pOutput, pLookupProvider, pBlockTags, "endertechredux", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // One chained call adds all twelve pieces. A new armor set is left out of the tag unless
        // its items are appended to this argument list.
        m_206424_(ItemTags.f_265942_)
                .m_255179_(ModItems.ENDER_STEEL_HELMET.get(), ModItems.ENDER_STEEL_CHESTPLATE.get(),
                        ModItems.ENDER_STEEL_LEGGINGS.get(), ModItems.ENDER_STEEL_BOOTS.get(),
                        ModItems.ENDER_HELMET.get(), ModItems.ENDER_CHESTPLATE.get(),
                        ModItems.ENDER_LEGGINGS.get(), ModItems.ENDER_BOOTS.get(),
                        ModItems.UNSTABLE_HELMET.get(), ModItems.UNSTABLE_CHESTPLATE.get(),
                        ModItems.UNSTABLE_LEGGINGS.get(), ModItems.UNSTABLE_BOOTS.get());
    }
}
