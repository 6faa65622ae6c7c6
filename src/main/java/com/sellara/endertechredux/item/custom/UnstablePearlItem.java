/*
 * On use, this plays a throw sound; the server then launches an UnstablePearlEntity that carries
 * the held stack along the player's look. One pearl is used up unless the player can build
 * instantly.
 */
package com.sellara.endertechredux.item.custom;

import com.sellara.endertechredux.entity.custom.UnstablePearlEntity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown like an ender pearl; the thrown UnstablePearlEntity breaks blocks where it lands.
 */
public class UnstablePearlItem extends Item {
    public UnstablePearlItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // The pitch is 0.4 divided by a value from 0.8 to 1.2, so it falls between about 0.33 and
        // 0.5.
        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11857_, SoundSource.NEUTRAL,
                0.5F, 0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F));
        // Only the server spawns the entity; the client sees it through the level.
        if (!pLevel.m_5776_()) {
            UnstablePearlEntity pearl = new UnstablePearlEntity(pLevel, pPlayer);
            pearl.m_37446_(itemstack);
            // Aimed from the player's pitch and yaw, with no roll offset, speed 1.5 and inaccuracy
            // 1.0.
            pearl.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 1.5F, 1.0F);
            pLevel.m_7967_(pearl);
        }
        // Players with instant build, as in creative mode, keep the pearl.
        if (!pPlayer.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }
        // Returns success on the client and consume on the server, with the same stack on both
        // sides.
        return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
    }
}
