// Stand-in for Minecraft's ThrowableProjectile: flies by its motion with gravity and hits blocks or entities.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.getEyeY() - 0.1, shooter.m_20189_(), level);
        setOwner(shooter);
    }

    // Hits the first entity or block on this tick's path, else moves with drag and gravity.
    @Override public void tick() {
        Vec3 from = position(), motion = m_20184_();
        BlockPos last = BlockPos.containing(from.f_82479_, from.f_82480_, from.f_82481_);
        // Checks points about 0.1 blocks apart and treats any non-air block as solid, where the
        // real class ray-traces block shapes and entity boxes.
        int steps = Math.max(1, (int) Math.ceil(motion.length() / 0.1));
        for (int i = 1; i <= steps && !isRemoved(); i++) {
            Vec3 p = from.add(motion.scale(i / (double) steps));
            BlockPos pos = BlockPos.containing(p.f_82479_, p.f_82480_, p.f_82481_);
            Entity hit = m_9236_().getEntities().stream().filter(e -> canHitEntity(e) && e.contains(p, 0.125)).findFirst().orElse(null);
            if (hit != null) m_6532_(new EntityHitResult(hit));
            else if (!pos.equals(last) && !m_9236_().m_8055_(pos).m_60795_()) m_6532_(new BlockHitResult(p, face(last, pos), pos, false));
            else last = pos;
            if (hit != null || !pos.equals(last)) return;
        }
        m_6034_(from.f_82479_ + motion.f_82479_, from.f_82480_ + motion.f_82480_, from.f_82481_ + motion.f_82481_);
        // Drag is always 0.99 here, while the real class uses 0.8 in water.
        m_20256_(motion.scale(0.99).m_82520_(0, -0.03, 0));
    }

    // The face of pos that looks back towards from.
    private static Direction face(BlockPos from, BlockPos pos) {
        if (from.m_123342_() != pos.m_123342_()) return from.m_123342_() > pos.m_123342_() ? Direction.UP : Direction.DOWN;
        if (from.m_123341_() != pos.m_123341_()) return from.m_123341_() > pos.m_123341_() ? Direction.EAST : Direction.WEST;
        return from.m_123343_() > pos.m_123343_() ? Direction.SOUTH : Direction.NORTH;
    }
}
