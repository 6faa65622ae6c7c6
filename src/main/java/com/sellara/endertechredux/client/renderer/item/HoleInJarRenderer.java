/*
 * Renders the HoleInJar item with GeckoLib's DefaultedItemGeoModel. That model takes only the
 * endertechredux:hole_in_jar id, instead of a hand-written model class like the stations use.
 */
package com.sellara.endertechredux.client.renderer.item;

import com.sellara.endertechredux.item.custom.HoleInJar;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedItemGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class HoleInJarRenderer extends GeoItemRenderer<HoleInJar> {
    public HoleInJarRenderer() {
        super(new DefaultedItemGeoModel<>(new ResourceLocation("endertechredux", "hole_in_jar")));
    }
}
