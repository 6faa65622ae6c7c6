/*
 * Item that lifts or sinks the blocks around a clicked position by 10 levels, keeping its mode and
 * size in the stack's tag. A plain hand use toggles DestroyMode and a use with m_6047_ true cycles
 * RadiusIndex through radiusArray; both then send a Create or Destroy message with the side length
 * to the player and give the stack a label such as Island Wand (Create, 7) through m_41714_. A use
 * on a block reads those two values, moves each eligible block of the area up (create) or down
 * (destroy), and movePlayerWithIsland carries the player along when they stood on a moved block.
 */
package com.sellara.endertechredux.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class IslandMaker extends Item {

    /**
     * Radii selected by RadiusIndex; the area side is radius*2+1, so 3, 7, 9, 11 or 15 blocks.
     */
    private int[] radiusArray = new int[]{1, 3, 4, 5, 7};

    public IslandMaker(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack item = pPlayer.m_21120_(pUsedHand);

        if (!pLevel.f_46443_) {
            // Each stack keeps its own mode and radius in its tag.
            CompoundTag nbt = item.m_41784_();
            boolean isDestroyMode = nbt.m_128471_("DestroyMode");
            int radiusIndex = nbt.m_128451_("RadiusIndex");
            if (pPlayer.m_6047_()){
                // Wraps from the last index back to 0: with five entries, index 4 goes to 0.
                if (radiusIndex >= radiusArray.length-1){
                    radiusIndex = 0;
                } else {
                    radiusIndex++;
                }
            } else {
                isDestroyMode = !isDestroyMode;
            }
            nbt.m_128379_("DestroyMode", isDestroyMode);
            nbt.m_128405_("RadiusIndex", radiusIndex);
            if (isDestroyMode){
                // Example: index 2 selects radius 4, shown as 9.
                pPlayer.m_213846_(Component.m_237113_("Destroy Mode ("+ (radiusArray[radiusIndex]*2+1) +")"));
                item.m_41714_(Component.m_237113_("Island Wand (Destroy, "+ (radiusArray[radiusIndex]*2+1) +")"));
            } else {
                pPlayer.m_213846_(Component.m_237113_("Create Mode ("+ (radiusArray[radiusIndex]*2+1) +")"));
                item.m_41714_(Component.m_237113_("Island Wand (Create, "+ (radiusArray[radiusIndex]*2+1) +")"));
            }
        }

        return InteractionResultHolder.m_19090_(item);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        if (!pContext.m_43725_().f_46443_) {
            Level pLevel = pContext.m_43725_();
            BlockPos firstPos = pContext.m_8083_();
            CompoundTag nbt = pContext.m_43722_().m_41784_();
            boolean isDestroyMode = nbt.m_128471_("DestroyMode");
            int radius = radiusArray[nbt.m_128451_("RadiusIndex")];
            // The area is (2r+1) by 7 by (2r+1): for radius 7 that is 15 x 7 x 15 = 1575 positions
            // checked.
            int height = 3;
            int targetHeight = 10;
            // The player's position is taken once before the loop, so every call to
            // movePlayerWithIsland compares against and moves from the same point.
            Vec3 playerPos = pContext.m_43723_().m_20318_(1f);

            // Moves every block in the area up (create) or down (destroy) by targetHeight
            for (int x = -radius; x < radius+1; x++) {
                for (int y = -height; y < height+1; y++) {
                    for (int z = -radius; z < radius+1; z++) {
                        BlockPos currentPos = new BlockPos(firstPos.m_123341_()+x, firstPos.m_123342_()+y, firstPos.m_123343_()+z);
                        int modeMultiplier = 1;
                        if (isDestroyMode){
                            modeMultiplier=-1;
                        }
                        // Because the 10-level offset exceeds the 7-level span of y, a moved block
                        // always lands outside the scanned rows and is never visited again in this
                        // call.
                        BlockPos targetPos = new BlockPos(currentPos.m_123341_(), currentPos.m_123342_()+modeMultiplier*targetHeight, currentPos.m_123343_());
                        BlockState storedBlockState = pLevel.m_8055_(currentPos);
                        BlockState targetState = pLevel.m_8055_(targetPos);

                        // Excluded blocks and targets at or below y = -64 are never moved
                        boolean isInvalid = targetPos.m_123342_() <= -64 || storedBlockState.m_60734_() == Blocks.f_50752_ || storedBlockState.m_60734_() == Blocks.f_50258_;

                        // A block moves only when its target state is m_60795_ and its own is not,
                        // so occupied targets and empty sources are left alone.
                        if (targetState.m_60795_() && !storedBlockState.m_60795_() && !isInvalid){
                            BlockEntity storedBlockEntity = pLevel.m_7702_(currentPos);
                            if (storedBlockEntity != null) {
                                // The entity data is read before anything changes and loaded into
                                // the entity at the target after the state is placed; only then is
                                // the source cleared.
                                CompoundTag data = storedBlockEntity.m_187480_();
                                pLevel.m_7731_(targetPos, storedBlockState, 3);
                                pLevel.m_7702_(targetPos).m_142466_(data);
                                pLevel.m_46747_(currentPos);
                                pLevel.m_7471_(currentPos, false);
                                movePlayerWithIsland(firstPos, playerPos, modeMultiplier, targetHeight, pContext, x,y,z);
                            } else {
                                // Without an entity the source is cleared first and the state is
                                // then placed at the target.
                                pLevel.m_7471_(currentPos, false);
                                pLevel.m_7731_(targetPos, storedBlockState, 3);
                                movePlayerWithIsland(firstPos, playerPos, modeMultiplier, targetHeight, pContext, x,y,z);
                            }
                        }
                    }
                }
            }
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Fires when the centre of the moved block's top face is within 1/2 of the player's position
     * taken before the loop.
     */
    private void movePlayerWithIsland(BlockPos firstPos, Vec3 playerPos, int modeMultiplier, int targetHeight, UseOnContext pContext, int x, int y, int z){
        // Example: offset (0, 0, 0) from (10, 64, 20) gives the point (10.5, 65, 20.5); a player
        // standing exactly there is moved to y = 75 in create mode or 55 in destroy mode.
        Vec3 aboveCurWorldPos = new Vec3(firstPos.m_123341_()+x+0.5, firstPos.m_123342_()+y+1, firstPos.m_123343_()+z+0.5);
        if (aboveCurWorldPos.m_82509_(playerPos, 0.5)){
            Vec3 newPlayerPos = playerPos.m_82520_(0, modeMultiplier*targetHeight, 0);
            pContext.m_43723_().m_6021_(newPlayerPos.f_82479_, newPlayerPos.f_82480_, newPlayerPos.f_82481_);
            System.out.println("ATTEMPTING TO MOVE PLAYER");
        }
    }
}
