// Stand-in for Minecraft's Shapes: the full-block shape.
package net.minecraft.world.phys.shapes;

public class Shapes {
    private static final VoxelShape BLOCK = new VoxelShape(0, 0, 0, 1, 1, 1);

    public static VoxelShape block() { return BLOCK; }
}
