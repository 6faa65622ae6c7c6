// Stand-in for Minecraft's ApplyBonusCount: raises the count by an enchantment's level (the ore-drops formula), as the function's JSON.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount {
    public static JsonObject m_79915_(Enchantment enchantment) {
        return DataProvider.json("function", "minecraft:apply_bonus", "enchantment", enchantment.id(), "formula", "minecraft:ore_drops");
    }
}
