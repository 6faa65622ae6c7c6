// Stand-in for GeckoLib's GeoRenderer: loads the model's files, runs the animations and applies the layers (draws nothing).
package software.bernie.geckolib.renderer;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    List<GeoRenderLayer<T>> getRenderLayers();

    default void defaultRender(PoseStack poseStack, T animatable, MultiBufferSource bufferSource, float partialTick,
                               int packedLight, int packedOverlay) {
        GeoModel<T> model = getGeoModel();
        BakedGeoModel baked = model.getBakedModel(model.getModelResource(animatable));
        // Read only so that a missing texture throws here; the game would draw its missing-texture
        // pattern in its place.
        GeoModel.read(model.getTextureResource(animatable));
        RenderType renderType = RenderType.entityCutout(model.getTextureResource(animatable));
        model.handleAnimations(animatable, animatable.hashCode(), new AnimationState<>());
        poseStack.m_85836_();
        for (GeoRenderLayer<T> layer : getRenderLayers())
            layer.render(poseStack, animatable, baked, renderType, bufferSource, bufferSource.getBuffer(renderType),
                    partialTick, packedLight, packedOverlay);
        poseStack.m_85849_();
    }
}
