/*
 * Maps every fluidiser station block entity to one fixed set of GeckoLib resources: geometry,
 * texture and animation under the endertechredux namespace. FluidiserStationRenderer builds this
 * model, and its two item layers draw alongside what it renders.
 */
package com.sellara.endertechredux.client.model;

import com.sellara.endertechredux.block.entity.FluidiserStationBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FluidiserStationModel extends GeoModel<FluidiserStationBlockEntity> {

    @Override
    public ResourceLocation getModelResource(FluidiserStationBlockEntity object) {
        return new ResourceLocation("endertechredux", "geo/block/fluidiser_station.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FluidiserStationBlockEntity object) {
        return new ResourceLocation("endertechredux", "textures/block/fluidiser_station.png");
    }

    @Override
    public ResourceLocation getAnimationResource(FluidiserStationBlockEntity animatable) {
        return new ResourceLocation("endertechredux", "animations/block/fluidiser_station.animation.json");
    }
}
