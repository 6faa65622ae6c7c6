// Stand-in for Minecraft's Direction: the six block faces.
package net.minecraft.core;

import java.util.Locale;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final Vec3i normal;

    Direction(int x, int y, int z) { normal = new Vec3i(x, y, z); }

    // Horizontal facing of a yaw: 0 SOUTH, 90 WEST, 180 NORTH, 270 EAST.
    public static Direction fromYRot(double yRot) {
        return new Direction[] {SOUTH, WEST, NORTH, EAST}[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
    }

    public Direction m_122424_() { return values()[ordinal() ^ 1]; }

    public Vec3i m_122436_() { return normal; }

    @Override public String toString() { return name().toLowerCase(Locale.ROOT); }
}
