// Stand-in for Minecraft's LootItem: a loot entry dropping one item.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem {
    public static LootPoolSingletonContainer.Builder m_79579_(ItemLike item) {
        return new LootPoolSingletonContainer.Builder(ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
    }
}
