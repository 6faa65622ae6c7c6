// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, with vanilla strengths, registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Minecraft's air is also flagged as air, without collision or loot table; these Properties
     * have no such settings.
     */
    public static final Block f_50016_ = block("air", Properties.of().m_60955_());
    public static final Block f_50069_ = block("stone", tool(1.5F, 6));
    public static final Block f_50058_ = block("glass", Properties.of().m_60978_(0.3F).m_60955_());
    public static final Block f_50075_ = block("iron_block", tool(5, 6));
    public static final Block f_50080_ = block("obsidian", tool(50, 1200));
    public static final Block f_50089_ = register("diamond_ore", new DropExperienceBlock(tool(3, 3), UniformInt.m_146622_(3, 7)));
    public static final Block f_50331_ = register("nether_quartz_ore", new DropExperienceBlock(tool(3, 3), UniformInt.m_146622_(2, 5)));
    public static final Block f_50259_ = block("end_stone", tool(3, 9));
    public static final Block f_50734_ = block("polished_blackstone", tool(2, 6));
    public static final Block f_152550_ = block("deepslate", tool(3, 6));
    public static final Block f_50752_ = block("bedrock", unbreakable());
    public static final Block f_50257_ = block("end_portal", unbreakable().m_60955_());
    public static final Block f_50258_ = block("end_portal_frame", unbreakable());
    public static final Block f_50446_ = block("end_gateway", unbreakable().m_60955_());

    private static Properties unbreakable() { return Properties.of().strength(-1, 3600000); }

    private static Properties tool(float destroyTime, float explosionResistance) { return Properties.of().m_60999_().strength(destroyTime, explosionResistance); }

    private static Block block(String id, Properties properties) { return register(id, new Block(properties)); }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
        return block;
    }
}
