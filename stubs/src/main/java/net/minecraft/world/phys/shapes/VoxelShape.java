// Stand-in for Minecraft's VoxelShape: a block's box, in block units (0-1).
package net.minecraft.world.phys.shapes;

public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
