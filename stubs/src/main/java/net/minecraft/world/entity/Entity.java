// Stand-in for Minecraft's Entity: a thing in a level with a position, rotation and motion.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    private boolean shiftKeyDown, removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() { return level; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public double m_20227_(double scale) { return y + type.height * scale; }

    public double getEyeY() { return m_20227_(0.85); }

    /**
     * Only the coordinates change here, unlike Minecraft, which also moves the entity's bounding
     * box.
     */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    public Vec3 position() { return new Vec3(x, y, z); }

    /**
     * Always gives the current position, unlike Minecraft, which interpolates between the previous
     * and current positions by partialTick.
     */
    public final Vec3 m_20318_(float partialTick) { return position(); }

    public double distanceToSqr(double px, double py, double pz) { return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz); }

    public float m_146908_() { return yRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public float m_146909_() { return xRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    public Direction getDirection() { return Direction.fromYRot(yRot); }

    // The unit vector the entity looks along.
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { deltaMovement = motion; }

    public void m_20260_(boolean down) { shiftKeyDown = down; }

    public boolean m_6047_() { return shiftKeyDown; }

    public void m_213846_(Component message) {}

    public void m_146870_() { removed = true; }

    public boolean isRemoved() { return removed; }

    // Whether the point lies in the entity's box grown by margin.
    public boolean contains(Vec3 p, double margin) {
        double half = type.width / 2 + margin;
        return Math.abs(p.f_82479_ - x) <= half && Math.abs(p.f_82481_ - z) <= half && p.f_82480_ >= y - margin && p.f_82480_ <= y + type.height + margin;
    }

    /**
     * Does nothing here, unlike Minecraft, where Entity.tick runs baseTick.
     */
    public void tick() {}
}
