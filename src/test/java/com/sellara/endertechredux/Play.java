/*
 * Acts as a player in a level for the tests. place sets stone under the target, sets the player's
 * rotation and uses the stack on the top face of that stone. useOn and use put the stack in the
 * main hand before calling the item's handlers, and useBlock calls the block's own handler with an
 * empty hand. animation reads a GeckoLib controller's current animation. Every hit that is built
 * aims at the centre of its block.
 */
package com.sellara.endertechredux;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * What a player does in the stand-in host's levels, for the tests.
 */
public final class Play {
    /**
     * The shared target of the station tests; place puts its stone at y 63.
     */
    public static final BlockPos POS = new BlockPos(0, 64, 0);

    public static BlockHitResult hit(BlockPos pPos, Direction pFace) {
        // Adds 0.5 on each axis to aim at the centre of the block; the final false is the inside
        // flag of BlockHitResult.
        return new BlockHitResult(new Vec3(pPos.m_123341_() + 0.5, pPos.m_123342_() + 0.5, pPos.m_123343_() + 0.5), pFace, pPos, false);
    }

    /** Places the stack's block on stone below pPos, the player facing north. */
    public static BlockState place(Player pPlayer, ItemStack pStack, BlockPos pPos) {
        BlockPos below = new BlockPos(pPos.m_123341_(), pPos.m_123342_() - 1, pPos.m_123343_());
        pPlayer.m_9236_().m_7731_(below, Blocks.f_50069_.m_49966_(), 3);
        pPlayer.m_146922_(180f);
        // The hit is on the UP face of the stone, so the placed block lands at pPos; for POS (0,
        // 64, 0) the stone sits at (0, 63, 0).
        useOn(pPlayer, pStack, below, Direction.UP);
        // Returns the state now at pPos, so callers can read what was placed, such as its facing.
        return pPlayer.m_9236_().m_8055_(pPos);
    }

    public static InteractionResult useOn(Player pPlayer, ItemStack pStack, BlockPos pPos, Direction pFace) {
        // The stack goes into the main hand first because UseOnContext takes its item from the
        // player's hand.
        pPlayer.m_21008_(InteractionHand.MAIN_HAND, pStack);
        return pStack.m_41720_().m_6225_(new UseOnContext(pPlayer, InteractionHand.MAIN_HAND, hit(pPos, pFace)));
    }

    public static ItemStack use(Player pPlayer, ItemStack pStack) {
        pPlayer.m_21008_(InteractionHand.MAIN_HAND, pStack);
        // Returns the stack held by the result, the one left after the use.
        return pStack.m_41720_().m_7203_(pPlayer.m_9236_(), pPlayer, InteractionHand.MAIN_HAND).getObject();
    }

    /** Uses the block at pPos with an empty hand. */
    public static InteractionResult useBlock(Player pPlayer, BlockPos pPos) {
        Level level = pPlayer.m_9236_();
        BlockState state = level.m_8055_(pPos);
        // The hit always reports the NORTH face, whatever side the player is on.
        return state.m_60734_().m_6227_(state, level, pPos, pPlayer, InteractionHand.MAIN_HAND, hit(pPos, Direction.NORTH));
    }

    /** The animation that the named controller of the animatable plays. */
    public static String animation(GeoAnimatable pAnimatable, String pController) {
        // Uses the manager for id 0 and the first stage of the current raw animation; the call
        // fails if the controller is missing or has no current animation.
        return pAnimatable.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get(pController)
                .getCurrentRawAnimation().getAnimationStages().get(0).animationName();
    }
}
