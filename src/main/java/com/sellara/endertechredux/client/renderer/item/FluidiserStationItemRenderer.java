/*
 * Item renderer for the fluidiser station; its constructor passes a new FluidiserStationItemModel,
 * which supplies the model, texture and animation files.
 */
package com.sellara.endertechredux.client.renderer.item;

import com.sellara.endertechredux.client.model.FluidiserStationItemModel;
import com.sellara.endertechredux.item.custom.FluidiserStationItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class FluidiserStationItemRenderer extends GeoItemRenderer<FluidiserStationItem> {
    public FluidiserStationItemRenderer() {
        super(new FluidiserStationItemModel());
    }
}
