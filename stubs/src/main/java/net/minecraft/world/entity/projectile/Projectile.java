// Stand-in for Minecraft's Projectile: an entity shot by an owner that reacts to hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void setOwner(Entity owner) { this.owner = owner; }

    // Aims along the rotation plus the shooter's horizontal motion; no spread.
    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double p = Math.toRadians(xRot), w = Math.toRadians(yRot);
        Vec3 aim = new Vec3(-Math.sin(w) * Math.cos(p), -Math.sin(Math.toRadians(xRot + zOffset)), Math.cos(w) * Math.cos(p));
        Vec3 s = shooter.m_20184_();
        m_20256_(aim.normalize().scale(velocity).m_82520_(s.f_82479_, 0, s.f_82481_));
    }

    protected boolean canHitEntity(Entity e) { return e != this && e != owner && !e.isRemoved() && e instanceof LivingEntity; }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult e) m_5790_(e);
    }

    protected void m_5790_(EntityHitResult result) {}
}
