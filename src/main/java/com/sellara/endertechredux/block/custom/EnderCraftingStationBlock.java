/*
 * Defines a horizontally facing block backed by an EnderCraftingStationBlockEntity, which opens a
 * menu when used and ticks on the server. Placement sets FACING from the placement context. When
 * the block is replaced by a different block, the block entity is told to drop its contents. The
 * ticker forwards each tick to the block entity's tick method. The type stored in
 * ModBlockEntities.ENDER_CRAFTING_STATION_BE must match the class created in m_142194_, or no
 * ticker is attached.
 */
package com.sellara.endertechredux.block.custom;

import com.sellara.endertechredux.block.entity.EnderCraftingStationBlockEntity;
import com.sellara.endertechredux.block.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class EnderCraftingStationBlock extends BaseEntityBlock {
    /**
     * The box spans 0 to 16 on x and z but only 0 to 14 on y, so the outline stops two sixteenths
     * short of the top.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 14, 16);
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public EnderCraftingStationBlock(Properties pProperties) {
        super(pProperties);
        // The default state faces NORTH. FACING must also be added in m_7926_ for this state to
        // accept it.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }
    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext pContext) {
        // FACING comes from the placement context's direction after one transformation call, so a
        // placed station takes its facing from the context rather than the NORTH default.
        return m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The same box is returned for every state, so FACING never rotates the outline.
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // Rendering is left to an animated entity renderer rather than a static block model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pMovedByPiston) {
        // Drops happen only when the old and new states belong to different blocks. A state change
        // on the same block, such as a new FACING, keeps the contents.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof EnderCraftingStationBlockEntity) {
                ((EnderCraftingStationBlockEntity) blockEntity).drops();
            }
        }
        // The super call comes after drops(), because the base class removes the block entity at
        // this position.
        super.m_6810_(pState, pLevel, pPos, pNewState, pMovedByPiston);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The menu opens only when m_5776_() is false, which is the side where the ServerPlayer
        // cast holds.
        if(!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof EnderCraftingStationBlockEntity) {
                NetworkHooks.openScreen(((ServerPlayer)pPlayer), (EnderCraftingStationBlockEntity)entity, pPos);
            } else {
                // A block entity of any other type, or none at all, means the block and its entity
                // are out of step. The code fails loudly instead of ignoring the click.
                throw new IllegalStateException("Ender Crafting Station Container Provider Missing");
            }
        }

        // The result is derived from the same side flag, so each side reports the use in its own
        // way.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Override
    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        if(pLevel.m_5776_()) {
            // No ticker is returned on this side, so all station logic runs where m_5776_() is
            // false.
            return null;
        }

        // The helper yields a ticker only when the requested type equals the station's registered
        // type. For any other type it returns none.
        return m_152132_(pBlockEntityType, ModBlockEntities.ENDER_CRAFTING_STATION_BE.get(),
                (pLevel1, pPos, pState1, pBlockEntity) -> pBlockEntity.tick(pLevel1, pPos, pState1));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new EnderCraftingStationBlockEntity(blockPos, blockState);
    }

}
