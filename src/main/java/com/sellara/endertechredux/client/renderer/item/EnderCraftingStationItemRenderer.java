/*
 * Renders the ender crafting station item through GeckoLib, handing each renderer a new
 * EnderCraftingStationItemModel that holds the resource paths.
 */
package com.sellara.endertechredux.client.renderer.item;

import com.sellara.endertechredux.client.model.EnderCraftingStationItemModel;
import com.sellara.endertechredux.item.custom.EnderCraftingStationItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class EnderCraftingStationItemRenderer extends GeoItemRenderer<EnderCraftingStationItem> {
    public EnderCraftingStationItemRenderer() {
        super(new EnderCraftingStationItemModel());
    }
}
