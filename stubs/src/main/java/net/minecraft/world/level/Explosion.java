// Stand-in for Minecraft's Explosion: where a level was asked to explode (recorded, not simulated).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public record Explosion(Entity source, double x, double y, double z, float radius) {
}
