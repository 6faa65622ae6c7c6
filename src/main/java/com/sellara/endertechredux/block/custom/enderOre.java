/*
 * An experience-dropping ore block that adds one translatable tooltip line,
 * "tooltip.endertechredux.ender_ore", ahead of its parent's lines.
 */
package com.sellara.endertechredux.block.custom;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.DropExperienceBlock;

import org.jetbrains.annotations.Nullable;

public class enderOre extends DropExperienceBlock {
    /**
     * This form leaves the experience range to the parent. ModBlocks uses only the two-argument
     * form below.
     */
    public enderOre(Properties pProperties) {
        super(pProperties);
    }

    public enderOre(Properties pProperties, IntProvider pXpRange) {
        super(pProperties, pXpRange);
    }

    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // The line is added before the parent runs, so it sits above any lines the parent appends.
        pTooltip.add(Component.m_237115_("tooltip.endertechredux.ender_ore"));
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
    }
}
