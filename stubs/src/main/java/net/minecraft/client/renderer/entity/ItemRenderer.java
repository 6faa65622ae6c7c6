// Stand-in for Minecraft's ItemRenderer: records each item it is asked to render.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Matrix4f;

public class ItemRenderer {
    // One rendered item: a copy of the stack and of the pose matrix at the time of the call.
    public record Rendered(ItemStack stack, ItemDisplayContext context, int light, int overlay, Matrix4f pose, Level level) {}

    public final List<Rendered> rendered = new ArrayList<>();

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
                          MultiBufferSource bufferSource, Level level, int seed) {
        rendered.add(new Rendered(stack.m_41777_(), context, light, overlay, new Matrix4f(poseStack.last()), level));
    }
}
