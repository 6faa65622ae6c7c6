/*
 * Renders the stack from the fluidiser station's getRenderItemStack as a GeckoLib layer on the
 * station's model. On the pose stack the calls run in order: m_85836_, then m_252880_ with y 0.9,
 * then m_85841_ with 0.5, then m_252781_ with a 90-degree Axis.f_252529_ value. The item renderer
 * then draws the stack in the FIXED context, and m_85849_ closes the block. Lighting is looked up
 * from the level at the block position.
 */
package com.sellara.endertechredux.client.renderer.block;

import com.sellara.endertechredux.block.entity.FluidiserStationBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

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

public class FluidiserStationRenderItemLayer extends GeoRenderLayer<FluidiserStationBlockEntity> {

    public FluidiserStationRenderItemLayer(GeoRenderer<FluidiserStationBlockEntity> entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public void render(PoseStack poseStack, FluidiserStationBlockEntity animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        ItemRenderer renderer = Minecraft.m_91087_().m_91291_();
        ItemStack stack = animatable.getRenderItemStack();
        poseStack.m_85836_();
        poseStack.m_252880_(0.0f, 0.9f, 0.0f);
        poseStack.m_85841_(0.5f, 0.5f, 0.5f);
        // Only this layer adds the 90-degree value; the bottle layer draws its stack without it,
        // so the two items are posed differently.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0f));
        renderer.m_269128_(stack, ItemDisplayContext.FIXED, this.getLightLevel(animatable.m_58904_(), animatable.m_58899_()), OverlayTexture.f_118083_, poseStack, bufferSource, animatable.m_58904_(), 1);
        poseStack.m_85849_();

    }

    /**
     * Same lookup as in the bottle layer: block and sky readings at pos are combined by
     * LightTexture.m_109885_ and used instead of the packedLight the layer receives.
     */
    private int getLightLevel(Level level, BlockPos pos) {
        int bLight = level.m_45517_(LightLayer.BLOCK, pos);
        int sLight = level.m_45517_(LightLayer.SKY, pos);
        return LightTexture.m_109885_(bLight, sLight);
    }

}
