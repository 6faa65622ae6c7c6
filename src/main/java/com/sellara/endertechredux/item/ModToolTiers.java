/*
 * Defines the tool tiers that back the mod's tools, each a ForgeTier registered with
 * TierSortingRegistry so it is ordered against vanilla tiers and against the others. ForgeTier
 * takes harvest level, uses, mining speed, attack damage bonus, enchantability, the block tag
 * needing the tier, and a lazy repair ingredient.
 */
package com.sellara.endertechredux.item;

import com.sellara.endertechredux.util.ModTags;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

public class ModToolTiers
{
    /**
     * Sorted after IRON with an empty list of tiers it must precede; the repair supplier looks up
     * BLOOD_INGOT only when it is needed.
     */
    public static final Tier BLOOD = TierSortingRegistry.registerTier(
        new ForgeTier(2, 1561, 7.0F, 2.5F, 15,
            ModTags.Blocks.NEEDS_BLOOD_TOOL, () -> Ingredient.m_43929_(ModItems.BLOOD_INGOT.get())),
        new ResourceLocation("endertechredux", "blood_ingot"),
        List.of(Tiers.IRON),
        List.of());

    /**
     * Must stay below BLOOD, because its after list reads BLOOD and a forward reference would not
     * compile.
     */
    public static final Tier ENDER_STEEL = TierSortingRegistry.registerTier(
        new ForgeTier(4, 2031, 10.0F, 3.5F, 15,
            ModTags.Blocks.NEEDS_ENDER_STEEL_TOOL, () -> Ingredient.m_43929_(ModItems.ENDER_STEEL_INGOT.get())),
        new ResourceLocation("endertechredux", "ender_steel_ingot"),
        List.of(BLOOD, Tiers.DIAMOND),
        List.of());
    
    public static final Tier ENDER = TierSortingRegistry.registerTier(
        new ForgeTier(5, 2500, 11.0F, 4.0F, 15,
            ModTags.Blocks.NEEDS_ENDER_TOOL, () -> Ingredient.m_43929_(ModItems.ENDER_INGOT.get())),
        new ResourceLocation("endertechredux", "ender_ingot"),
        List.of(ENDER_STEEL, Tiers.DIAMOND),
        List.of());
    
    /**
     * Level 5 like ENDER, but it is sorted after ENDER_STEEL and NETHERITE rather than after
     * ENDER.
     */
    public static final Tier UNSTABLE = TierSortingRegistry.registerTier(
        new ForgeTier(5, 500, 13.0F, 6.0F, 15,
            ModTags.Blocks.NEEDS_UNSTABLE_TOOL, () -> Ingredient.m_43929_(ModItems.UNSTABLE_INGOT.get())),
        new ResourceLocation("endertechredux", "unstable_ingot"),
        List.of(ENDER_STEEL, Tiers.NETHERITE),
        List.of());
}
