// Stand-in for Minecraft's TagMatchTest: matches blocks in a tag.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.data.DataProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class TagMatchTest extends RuleTest {
    public TagMatchTest(TagKey<Block> tag) { super(DataProvider.json("predicate_type", "minecraft:tag_match", "tag", tag.location())); }
}
