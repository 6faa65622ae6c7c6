/*
 * Draws placed ender crafting stations through GeckoLib with EnderCraftingStationModel and adds no
 * extra render layers.
 */
package com.sellara.endertechredux.client.renderer.block;

import com.sellara.endertechredux.block.entity.EnderCraftingStationBlockEntity;
import com.sellara.endertechredux.client.model.EnderCraftingStationModel;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class EnderCraftingStationRenderer extends GeoBlockRenderer<EnderCraftingStationBlockEntity> {

    /**
     * The context argument is not read; each renderer builds its own model instance.
     */
    public EnderCraftingStationRenderer(BlockEntityRendererProvider.Context renderManager) {
        super(new EnderCraftingStationModel());
    }

}
