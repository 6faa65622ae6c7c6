// Stand-in for Minecraft's BlockMatchTest: matches one block.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.data.DataProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only holds its JSON; Minecraft's class tests block states.
 */
public class BlockMatchTest extends RuleTest {
    public BlockMatchTest(Block block) { super(DataProvider.json("predicate_type", "minecraft:block_match", "block", ForgeRegistries.BLOCKS.getKey(block))); }
}
