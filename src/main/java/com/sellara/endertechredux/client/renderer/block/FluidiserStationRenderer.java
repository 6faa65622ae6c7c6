/*
 * Renders placed fluidiser stations with FluidiserStationModel plus two extra layers that draw the
 * station's bottle and item stacks.
 */
package com.sellara.endertechredux.client.renderer.block;

import com.sellara.endertechredux.block.entity.FluidiserStationBlockEntity;
import com.sellara.endertechredux.client.model.FluidiserStationModel;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class FluidiserStationRenderer extends GeoBlockRenderer<FluidiserStationBlockEntity> {
    public FluidiserStationRenderer(BlockEntityRendererProvider.Context renderManager) {
        super(new FluidiserStationModel());
        // Layers are added bottle first, then item. Each is given this renderer as its parent.
        addRenderLayer(new FluidiserStationRenderBottleItemLayer(this));
        addRenderLayer(new FluidiserStationRenderItemLayer(this));
    }

}
