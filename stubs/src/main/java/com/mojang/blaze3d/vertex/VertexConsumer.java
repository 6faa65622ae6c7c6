// Stand-in for Blaze3D's VertexConsumer: a vertex sink (nothing is drawn, so no members).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {}
