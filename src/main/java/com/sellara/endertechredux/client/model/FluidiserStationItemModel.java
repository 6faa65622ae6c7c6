/*
 * Gives GeckoLib the geometry, texture and animation locations for the fluidiser station as an
 * item. Each method returns a constant location whatever item instance is passed, and the paths
 * sit under the block folders it shares with FluidiserStationModel.
 */
package com.sellara.endertechredux.client.model;

import com.sellara.endertechredux.item.custom.FluidiserStationItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FluidiserStationItemModel extends GeoModel<FluidiserStationItem> {
    @Override
    public ResourceLocation getModelResource(FluidiserStationItem animatable) {
        return new ResourceLocation("endertechredux", "geo/block/fluidiser_station.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FluidiserStationItem animatable) {
        return new ResourceLocation("endertechredux", "textures/block/fluidiser_station.png");
    }

    @Override
    public ResourceLocation getAnimationResource(FluidiserStationItem animatable) {
        return new ResourceLocation("endertechredux", "animations/block/fluidiser_station.animation.json");
    }
}
