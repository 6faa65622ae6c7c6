/*
 * Fluidiser station item: a StationItem that loops the fluidiser station idle animation and draws
 * with FluidiserStationItemRenderer.
 */
package com.sellara.endertechredux.item.custom;

import com.sellara.endertechredux.client.renderer.item.FluidiserStationItemRenderer;

import net.minecraft.world.level.block.Block;

public class FluidiserStationItem extends StationItem {
    public FluidiserStationItem(Block pBlock, Properties pProperties) {
        super(pBlock, pProperties, "animation.fluidiser_station.idle", FluidiserStationItemRenderer::new);
    }
}
