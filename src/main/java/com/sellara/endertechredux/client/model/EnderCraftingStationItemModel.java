/*
 * Supplies GeckoLib with the geometry, texture and animation files for the item form of the ender
 * crafting station, all under the endertechredux namespace. Each getter ignores its argument and
 * returns a fixed location, so every stack renders alike.
 */
package com.sellara.endertechredux.client.model;

import com.sellara.endertechredux.item.custom.EnderCraftingStationItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EnderCraftingStationItemModel extends GeoModel<EnderCraftingStationItem> {

    @Override
    public ResourceLocation getModelResource(EnderCraftingStationItem object) {
        // Same geometry file as the block-entity model, so the held item and the placed block
        // share one shape.
        return new ResourceLocation("endertechredux", "geo/block/ender_crafting_station.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EnderCraftingStationItem object) {
        return new ResourceLocation("endertechredux", "textures/block/ender_crafting_station.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EnderCraftingStationItem animatable) {
        return new ResourceLocation("endertechredux", "animations/block/ender_crafting_station.animation.json");
    }
}
