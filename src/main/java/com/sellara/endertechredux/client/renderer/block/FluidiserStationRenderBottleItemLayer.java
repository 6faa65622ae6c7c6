/*
 * Draws the stack returned by the fluidiser station's getRenderBottleStack as an extra GeckoLib
 * layer on the station's model. The layer gets the client item renderer and brackets its
 * pose-stack calls between m_85836_ and m_85849_. Between them it applies a small offset and scale
 * and renders the stack in the FIXED display context. Light is read from the world at the
 * station's own position, not taken from the packedLight passed in.
 */
package com.sellara.endertechredux.client.renderer.block;

import com.sellara.endertechredux.block.entity.FluidiserStationBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class FluidiserStationRenderBottleItemLayer extends GeoRenderLayer<FluidiserStationBlockEntity> {

    public FluidiserStationRenderBottleItemLayer(GeoRenderer<FluidiserStationBlockEntity> entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public void render(PoseStack poseStack, FluidiserStationBlockEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        ItemRenderer renderer = Minecraft.m_91087_().m_91291_();
        ItemStack stack = animatable.getRenderBottleStack();
        poseStack.m_85836_();
        // The constants 0.18 and 0.6 go to m_252880_ and m_85841_ before the item is drawn; the
        // item layer uses 0.9 and 0.5 instead, so the two stacks sit apart.
        poseStack.m_252880_(0.0f, 0.18f, 0.0f);
        poseStack.m_85841_(0.6f, 0.6f, 0.6f);
        renderer.m_269128_(stack, ItemDisplayContext.FIXED, this.getLightLevel(animatable.m_58904_(), animatable.m_58899_()), OverlayTexture.f_118083_, poseStack, bufferSource, animatable.m_58904_(), 1);
        poseStack.m_85849_();
    }

    /**
     * Reads block light and sky light at pos separately and hands both to LightTexture.m_109885_.
     * Its int result is given to the item renderer in place of the layer's packedLight argument.
     */
    private int getLightLevel(Level level, BlockPos pos) {
        int bLight = level.m_45517_(LightLayer.BLOCK, pos);
        int sLight = level.m_45517_(LightLayer.SKY, pos);
        return LightTexture.m_109885_(bLight, sLight);
    }

}
