// Stand-in for Minecraft's BlockTags: the vanilla block tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_144266_ = vanilla("stone_ore_replaceables");
    public static final TagKey<Block> f_144267_ = vanilla("deepslate_ore_replaceables");
    public static final TagKey<Block> f_144280_ = vanilla("mineable/axe");
    public static final TagKey<Block> f_144281_ = vanilla("mineable/hoe");
    public static final TagKey<Block> f_144282_ = vanilla("mineable/pickaxe");
    public static final TagKey<Block> f_144283_ = vanilla("mineable/shovel");
    public static final TagKey<Block> f_144284_ = vanilla("needs_diamond_tool");
    public static final TagKey<Block> f_144285_ = vanilla("needs_iron_tool");
    public static final TagKey<Block> f_215835_ = vanilla("nether_carver_replaceables");

    public static TagKey<Block> create(ResourceLocation id) { return TagKey.create(Registries.f_256747_, id); }

    private static TagKey<Block> vanilla(String path) { return create(new ResourceLocation(path)); }
}
