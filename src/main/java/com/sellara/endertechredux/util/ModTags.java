/*
 * Builds block tag keys in the endertechredux namespace for tool-tier checks, once, when the
 * nested class loads; the item-side helper does the same for item tags but declares no keys.
 */
package com.sellara.endertechredux.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {

    public static class Blocks {
        public static final TagKey<Block> NEEDS_BLOOD_TOOL = tag("needs_blood_tool");
        public static final TagKey<Block> NEEDS_ENDER_STEEL_TOOL = tag("needs_ender_steel_tool");
        public static final TagKey<Block> NEEDS_ENDER_TOOL = tag("needs_ender_tool");
        public static final TagKey<Block> NEEDS_UNSTABLE_TOOL = tag("needs_unstable_tool");

        /**
         * Renaming a key changes the identifier its tag data must use, e.g.
         * tag("needs_ender_tool") yields endertechredux:needs_ender_tool.
         */
        private static TagKey<Block> tag(String name) {
            return BlockTags.create(new ResourceLocation("endertechredux", name));
        }
    }

    public static class Items {
        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation("endertechredux", name));
        }
    }
}
