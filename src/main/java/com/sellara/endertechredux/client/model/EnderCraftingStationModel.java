/*
 * Points GeckoLib at the model, texture and animation files for the ender crafting station block
 * entity. The argument is never read, so every placed station shares one look. The three paths
 * match those in EnderCraftingStationItemModel, which keeps the held and placed forms in step.
 */
package com.sellara.endertechredux.client.model;

import com.sellara.endertechredux.block.entity.EnderCraftingStationBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EnderCraftingStationModel extends GeoModel<EnderCraftingStationBlockEntity> {
    @Override
    public ResourceLocation getModelResource(EnderCraftingStationBlockEntity animatable) {
        return new ResourceLocation("endertechredux", "geo/block/ender_crafting_station.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EnderCraftingStationBlockEntity animatable) {
        return new ResourceLocation("endertechredux", "textures/block/ender_crafting_station.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EnderCraftingStationBlockEntity animatable) {
        return new ResourceLocation("endertechredux", "animations/block/ender_crafting_station.animation.json");
    }
}
