/*
 * Ender crafting station item: a StationItem that loops the ender crafting station idle animation
 * and draws with EnderCraftingStationItemRenderer.
 */
package com.sellara.endertechredux.item.custom;

import com.sellara.endertechredux.client.renderer.item.EnderCraftingStationItemRenderer;

import net.minecraft.world.level.block.Block;

public class EnderCraftingStationItem extends StationItem {
    public EnderCraftingStationItem(Block pBlock, Properties pProperties) {
        super(pBlock, pProperties, "animation.ender_crafting_station.idle", EnderCraftingStationItemRenderer::new);
    }
}
