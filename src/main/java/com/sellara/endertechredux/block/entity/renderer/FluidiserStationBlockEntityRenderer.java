/*
 * Draws the fluidiser station's bottle stack above the block each frame. The pose is moved to the
 * top centre of the block, shrunk to 0.35 scale and turned 270 degrees. The stack is then drawn in
 * the FIXED display context, lit by the block and sky light at the entity's position. The pose
 * entry opened before drawing and closed after it keeps these transforms from affecting later
 * rendering.
 */
package com.sellara.endertechredux.block.entity.renderer;

import com.sellara.endertechredux.block.entity.FluidiserStationBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;

public class FluidiserStationBlockEntityRenderer implements BlockEntityRenderer<FluidiserStationBlockEntity> {
    public FluidiserStationBlockEntityRenderer(BlockEntityRendererProvider.Context context) {

    }

    @Override
    public void m_6922_(FluidiserStationBlockEntity pBlockEntity, float partialTick, PoseStack pPoseStack,
                        MultiBufferSource pBuffer, int combinedLight, int combinedOverlay) {

        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        ItemStack itemStack = pBlockEntity.getRenderBottleStack();

        pPoseStack.m_85836_();

        // The translation comes before the scale so the offset stays in whole-block units; (0.5,
        // 1.0, 0.5) is the centre of the block's top face.
        pPoseStack.m_252880_(0.5f, 1.0f, 0.5f);
        pPoseStack.m_85841_(0.35f, 0.35f, 0.35f);
        pPoseStack.m_252781_(Axis.f_252529_.m_252977_(270f));


        itemRenderer.m_269128_(itemStack, ItemDisplayContext.FIXED, getLightLevel(pBlockEntity.m_58904_(), pBlockEntity.m_58899_()),
                OverlayTexture.f_118083_, pPoseStack, pBuffer, pBlockEntity.m_58904_(), 1);

        pPoseStack.m_85849_();
    }

    private int getLightLevel(Level level, BlockPos pos) {
        // Both light values are read at the block's own position and packed into one int by
        // LightTexture for the item renderer.
        int bLight = level.m_45517_(LightLayer.BLOCK, pos);
        int sLight = level.m_45517_(LightLayer.SKY, pos);
        return LightTexture.m_109885_(bLight, sLight);
    }
}
