// Stand-in for Minecraft's Items: the vanilla items the mod and its recipes name, registered under minecraft ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Air is a plain BlockItem here; Minecraft uses AirItem.
     */
    public static final Item AIR = block("air", Blocks.f_50016_);
    public static final Item STONE = block("stone", Blocks.f_50069_);
    public static final Item DEEPSLATE = block("deepslate", Blocks.f_152550_);
    public static final Item GLASS = block("glass", Blocks.f_50058_);
    public static final Item f_41999_ = block("obsidian", Blocks.f_50080_);
    public static final Item POLISHED_BLACKSTONE = block("polished_blackstone", Blocks.f_50734_);
    public static final Item f_42398_ = item("stick", 64);
    public static final Item f_42415_ = item("diamond", 64);
    public static final Item f_42416_ = item("iron_ingot", 64);
    public static final Item ENDER_PEARL = item("ender_pearl", 16);

    private static Item block(String id, Block block) { return register(id, new BlockItem(block, new Item.Properties())); }

    private static Item item(String id, int stackSize) { return register(id, new Item(new Item.Properties().m_41487_(stackSize))); }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
