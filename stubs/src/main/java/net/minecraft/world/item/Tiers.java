// Stand-in for Minecraft's Tiers: the vanilla tool materials with their numbers.
package net.minecraft.world.item;

import net.minecraft.tags.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public enum Tiers implements Tier {
    WOOD(0, 59, 2, 0, 15, null), STONE(1, 131, 4, 1, 5, null), IRON(2, 250, 6, 2, 14, BlockTags.f_144285_),
    DIAMOND(3, 1561, 8, 3, 10, BlockTags.f_144284_), GOLD(0, 32, 12, 0, 22, null), NETHERITE(4, 2031, 9, 4, 15, null);

    private final int level, uses, enchantmentValue;
    private final float speed, damage;
    private final TagKey<Block> tag;

    Tiers(int level, int uses, float speed, float damage, int enchantmentValue, TagKey<Block> tag) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        this.tag = tag;
    }

    @Override public int m_6609_() { return uses; }

    @Override public float m_6624_() { return speed; }

    @Override public float m_6631_() { return damage; }

    @Override public int m_6604_() { return level; }

    @Override public int m_6601_() { return enchantmentValue; }

    // Nothing repairs with vanilla tiers here.
    @Override public Ingredient m_6282_() { return Ingredient.f_43901_; }

    /**
     * Wood, stone, gold and netherite give null here, while Forge maps every vanilla tier to its
     * needs-tool block tag.
     */
    @Override public TagKey<Block> getTag() { return tag; }
}
