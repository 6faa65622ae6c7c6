// Stand-in for Minecraft's ApplyBonusCount: raises the count by an enchantment's level (the ore-drops formula).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.data.DataProvider;
import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount {
    public static LootItemFunction.Builder m_79915_(Enchantment enchantment) {
        return () -> DataProvider.json("function", "minecraft:apply_bonus", "enchantment", enchantment.id(), "formula", "minecraft:ore_drops");
    }
}
