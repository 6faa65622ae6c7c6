// Stand-in for GeckoLib's DefaultedItemGeoModel: derives the three item asset paths from one id.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Builds the three locations once, in the constructor, and returns them unchanged for any
 * animatable passed to the getters.
 */
public class DefaultedItemGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final ResourceLocation model, texture, animation;

    // ns:path gives ns:geo/item/path.geo.json, ns:textures/item/path.png and ns:animations/item/path.animation.json.
    public DefaultedItemGeoModel(ResourceLocation assetPath) {
        String ns = assetPath.m_135827_(), path = assetPath.m_135815_();
        model = new ResourceLocation(ns, "geo/item/" + path + ".geo.json");
        texture = new ResourceLocation(ns, "textures/item/" + path + ".png");
        animation = new ResourceLocation(ns, "animations/item/" + path + ".animation.json");
    }

    @Override
    public ResourceLocation getModelResource(T animatable) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return animation;
    }
}
