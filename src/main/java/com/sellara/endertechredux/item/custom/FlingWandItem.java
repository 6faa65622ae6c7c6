/*
 * Hand-use item with two branches on the level's f_46443_ flag: when it is set, the player's
 * m_20154_ vector scaled by (2, 1.5, 2) goes to m_20256_ and this item is passed to m_36335_()
 * with 30; otherwise the held stack goes through m_41622_ with amount 1.
 */
package com.sellara.endertechredux.item.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FlingWandItem extends Item {
    public FlingWandItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack stack = pPlayer.m_21120_(pUsedHand);
        if (pLevel.f_46443_){
            // Example: a vector of (0.5, 0.2, -0.4) becomes (1.0, 0.3, -0.8).
            pPlayer.m_20256_(pPlayer.m_20154_().m_82542_(2D, 1.5D, 2D));
            pPlayer.m_36335_().m_41524_(this, 30);
        } else {
            stack.m_41622_(1, pPlayer, player -> player.m_21190_(pUsedHand));
        }
        return InteractionResultHolder.m_19090_(stack);
    }


}
