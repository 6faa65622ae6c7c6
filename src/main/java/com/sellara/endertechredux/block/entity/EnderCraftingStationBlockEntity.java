/*
 * Runs a crafting station with three input slots and one output slot, held in an item handler that
 * other blocks reach through the Forge item capability and the menu reaches through a shared data
 * object. Each tick looks up an EnderCraftingRecipe that matches a copy of the slots. While one
 * matches and the output can take its result, progress rises by one per tick until it reaches
 * maxProgress. Then one item is taken from each input, the result is merged into the output and a
 * sound plays. When no recipe fits, progress falls back to 0, and the same recipe check picks the
 * GeckoLib working or idle animation.
 */
package com.sellara.endertechredux.block.entity;

import com.sellara.endertechredux.recipe.EnderCraftingRecipe;
import com.sellara.endertechredux.screen.EnderCraftingStationMenu;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.RenderUtils;

public class EnderCraftingStationBlockEntity extends BlockEntity implements GeoBlockEntity, MenuProvider {
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    /**
     * Slots 0 to 2 are inputs and slot 3 is the output, as the constants below name them; the
     * whole handler is saved under the "inventory" tag.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(4);

    private static final int INPUT_SLOT_0 = 0;
    private static final int INPUT_SLOT_1 = 1;
    private static final int INPUT_SLOT_2 = 2;
    private static final int OUTPUT_SLOT = 3;

    /**
     * Stays empty until onLoad, so item-handler capability requests made before then get nothing;
     * invalidateCaps ends the wrapper.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
    protected final ContainerData data;

    private int progress = 0;
    /**
     * Ticks needed per craft; data can change it, but it is not saved, so a loaded entity starts
     * again from 120.
     */
    private int maxProgress = 120;

    public EnderCraftingStationBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.ENDER_CRAFTING_STATION_BE.get(), pPos, pBlockState);
        // Feeds progress to the menu: index 0 reads and writes progress, index 1 maxProgress, and
        // any other index reads 0 and ignores writes.
        this.data = new ContainerData() {
            public int m_6413_(int pIndex) {
                return switch (pIndex) {
                    case 0 -> EnderCraftingStationBlockEntity.this.progress;
                    case 1 -> EnderCraftingStationBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }

            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0 -> EnderCraftingStationBlockEntity.this.progress = pValue;
                    case 1 -> EnderCraftingStationBlockEntity.this.maxProgress = pValue;
                }

            }

            public int m_6499_() {
                return 4;
            }
        };
    }


    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // The predicate reruns the full recipe lookup each time it is evaluated, so the working
        // animation plays while the recipe check passes and holds on its last frame.
        controllerRegistrar.add(new AnimationController(this, (state) -> {
            if (hasRecipe()) {
                return state.setAndContinue(RawAnimation.begin().then("animation.ender_crafting_station.working", Animation.LoopType.HOLD_ON_LAST_FRAME));
            }
            return state.setAndContinue(RawAnimation.begin().then("animation.ender_crafting_station.idle", Animation.LoopType.LOOP));
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public double getTick(Object blockEntity) {
        return RenderUtils.getCurrentTick();
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.endertechredux.ender_crafting_station");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory inventory, Player player) {
        // The menu gets this entity and the same data object, so it sees the live progress values.
        return new EnderCraftingStationMenu(pContainerId, inventory, this, this.data);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side)  {
        if(cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    /**
     * Copies each of the four slots, output included, into a temporary container and passes it to
     * Containers together with this entity's level and position.
     */
    public void drops() {
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        pTag.m_128405_("ender_crafting_station_progress", progress);

        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        itemHandler.deserializeNBT(pTag.m_128469_("inventory"));
        progress = pTag.m_128451_("ender_crafting_station_progress");
    }

    /**
     * Progress builds only across consecutive ticks that all find a valid recipe. With maxProgress
     * 120, progress goes 1, 2, and so on, and the craft fires on the 120th such tick before
     * returning to 0. Any tick without a recipe, for example after an input is taken out, discards
     * the progress built so far.
     */
    public void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        if(hasRecipe()) {
            increaseCraftingProgress();
            m_155232_(pLevel, pPos, pState);
            if (hasProgressFinished()) {
                craftItem();
                resetProgress();
            }
        } else {
            resetProgress();
        }
    }

    private void resetProgress() {
        progress = 0;
    }
    /**
     * Relies on tick calling it only after hasRecipe passed in the same tick, so the recipe is
     * present.
     */
    private void craftItem() {
        Optional<EnderCraftingRecipe> recipe = getCurrentRecipe();
        ItemStack result = recipe.get().m_8043_(null);

        this.itemHandler.extractItem(INPUT_SLOT_0,1, false);
        this.itemHandler.extractItem(INPUT_SLOT_1,1, false);
        this.itemHandler.extractItem(INPUT_SLOT_2,1, false);
        // The new count is the current output count plus the result count, so 60 in the output and
        // a result of 4 gives 64. hasRecipe has already checked that the output is empty or holds
        // the same item and that the sum fits.
        this.itemHandler.setStackInSlot(OUTPUT_SLOT,
                new ItemStack(result.m_41720_(), this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41613_() + result.m_41613_()));
        this.f_58857_.m_5594_(
                null,
                this.m_58899_(),
                SoundEvents.f_11897_,
                SoundSource.BLOCKS,
                1.0F,
                0.4F);
    }

    private boolean hasRecipe() {
        Optional<EnderCraftingRecipe> recipe = getCurrentRecipe();

        if(recipe.isEmpty()) {
            return false;
        }

        ItemStack result = recipe.get().m_8043_(this.m_58904_().m_9598_());

        // Both checks must pass. With 62 of an item in a slot whose max is 64 and a result of 4,
        // the sum is 66, which exceeds 64, so the recipe counts as absent and progress keeps
        // resetting.
        return canInsertAmountIntoOutputSlot(result.m_41613_())
                && canInsertItemIntoOutputSlot(result.m_41720_());
    }
    private Optional<EnderCraftingRecipe> getCurrentRecipe() {
        // A fresh snapshot of all four slots, output included, is built on every call, and recipe
        // matching runs against that snapshot.
        SimpleContainer inventory = new SimpleContainer(this.itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        return this.f_58857_.m_7465_().m_44015_(EnderCraftingRecipe.Type.INSTANCE, inventory, this.f_58857_);
    }

    private boolean canInsertItemIntoOutputSlot(Item item) {
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41619_() || this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_150930_(item);
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        // The limit is the max stack size reported by whatever stack is in the output slot right
        // now.
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41613_() + count <= this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41741_();
    }

    private boolean hasProgressFinished() {
        return progress >= maxProgress;
    }

    private void increaseCraftingProgress() {
        progress++;
    }

    public void onClose() {
    }
}
