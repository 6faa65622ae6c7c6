/*
 * A thrown projectile for the unstable pearl item with two impact handlers. m_5790_ runs on an
 * entity hit and ends with explode, a single explosion of strength 4.0 at the pearl's position.
 * m_6532_ takes any HitResult. When the level's f_46443_ flag is false, it sends event byte 3,
 * breaks blocks around the hit point through altExplode and calls m_146870_. It then spawns a
 * particle in every case.
 */
package com.sellara.endertechredux.entity.custom;

import com.sellara.endertechredux.entity.ModEntities;
import com.sellara.endertechredux.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class UnstablePearlEntity extends ThrowableItemProjectile {
    /**
     * This constructor is the factory that ModEntities registers. The other two constructors fetch
     * the registered type themselves, so they can be used only after that type has been
     * registered.
     */
    public UnstablePearlEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level world) {
        super(entityType, world);
    }

    public UnstablePearlEntity(Level pLevel, double x, double y, double z) {
        super(ModEntities.UNSTABLE_PEARL_PROJECTILE.get(), x, y, z, pLevel);
    }

    public UnstablePearlEntity(Level pLevel, LivingEntity owner) {
        super(ModEntities.UNSTABLE_PEARL_PROJECTILE.get(), owner, pLevel);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.UNSTABLE_PEARL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
       super.m_5790_(pResult);
       pResult.m_82443_();
       explode();
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);


        // The event byte, the block breaking and m_146870_ run only when the level's f_46443_ flag
        // is false. The particle call below runs whether or not the flag is set.
        if (!this.m_9236_().f_46443_) {
            this.m_9236_().m_7605_(this, (byte)3);
            altExplode(pResult.m_82450_());
            this.m_146870_();
        }
        // The particle appears at the exact hit location, with a velocity of 0.0, 1.0 and 0.0.
        this.m_9236_().m_7106_(ParticleTypes.f_123760_, pResult.m_82450_().f_82479_, pResult.m_82450_().f_82480_, pResult.m_82450_().f_82481_, 0.0D, 1.0D, 0.0D);
    }

    // Breaks and drops every block inside a sphere of radius 4, except a few protected ones
    protected void altExplode(Vec3 loc) {
        int rad = 4;
        int newLocX, newLocY, newLocZ;
        // Rounded down to the block holding the impact point, so -2.7 becomes -3 and 2.7 becomes 2.
        int centX = (int) Math.floor(loc.f_82479_);
        int centY = (int) Math.floor(loc.f_82480_);
        int centZ = (int) Math.floor(loc.f_82481_);
        for (int x = -rad; x <= rad; x++) {
            newLocX = centX + x;
            for (int y = -rad; y <= rad; y++) {
                newLocY = centY + y;
                for (int z = -rad; z <= rad; z++) {
                    newLocZ = centZ + z;
                    int radSq = rad*rad;
                    int xSq = (int) Math.pow((newLocX - centX),2);
                    int ySq = (int) Math.pow((newLocY - centY),2);
                    int zSq = (int) Math.pow((newLocZ - centZ),2);
                    int distSq = xSq + ySq + zSq;
                    // The test is strict, so the sphere reaches only three blocks along an axis.
                    // An offset of (4,0,0) gives 16, which is not below 16, and is skipped. An
                    // offset of (3,2,1) gives 14 and is broken.
                    if (radSq > distSq) {
                        BlockPos blockPos = new BlockPos(newLocX,newLocY,newLocZ);
                        // Four block types are left in place. The state is read again for each of
                        // the four comparisons.
                        if (!(this.m_9236_().m_8055_(blockPos).m_60734_() == Blocks.f_50752_ || this.m_9236_().m_8055_(blockPos).m_60734_() == Blocks.f_50258_ || this.m_9236_().m_8055_(blockPos).m_60734_() == Blocks.f_50257_ || this.m_9236_().m_8055_(blockPos).m_60734_() == Blocks.f_50446_)) {
                            BlockState blockstate = this.m_9236_().m_8055_(blockPos);
                            // The block entity is looked up only when the state reports having
                            // one, and is null otherwise. The drop call then gets a null entity
                            // and ItemStack.f_41583_. Only after the drops is the block removed
                            // with m_7471_.
                            BlockEntity blockentity = blockstate.m_155947_() ? this.m_9236_().m_7702_(blockPos) : null;
                            Block.m_49881_(blockstate, this.m_9236_(), blockPos, blockentity, null, ItemStack.f_41583_);
                            this.m_9236_().m_7471_(blockPos, false);
                        }
                    }
                }
            }
        }
        // The sound plays at the integer center, volume 4.0. The pitch is 0.4 divided by (r * 0.4
        // + 0.8), where r comes from m_188501_. For example, r = 0.5 gives 0.4 / 1.0 = 0.4.
        this.m_9236_().m_6263_(null, centX, centY, centZ, SoundEvents.f_11852_, SoundSource.BLOCKS, 4.0F, 0.4F / (this.m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F));

    }


    protected void explode() {
        // The pearl itself is passed as the source. The height comes from m_20227_(0.0625) and the
        // interaction mode is BLOCK.
        this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20227_(0.0625D), this.m_20189_(), 4.0F, Level.ExplosionInteraction.BLOCK);
    }

}
