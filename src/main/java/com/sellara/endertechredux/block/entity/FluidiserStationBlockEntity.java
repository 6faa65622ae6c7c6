/*
 * Runs the fluidiser station. A three-slot item handler holds an item, a bottle and the output.
 * Each call to tick advances progress while a fluidiser recipe matches the slots and the output
 * has room for the result. When progress reaches maxProgress, each input loses one item and the
 * result is stacked into the output; any call without a match resets progress. The same recipe
 * check picks the working or idle GeckoLib animation. Progress and maxProgress reach the menu
 * through a ContainerData view, and the inventory reaches other code through the item-handler
 * capability once the entity has loaded.
 */
package com.sellara.endertechredux.block.entity;

import com.sellara.endertechredux.recipe.FluidiserRecipe;
import com.sellara.endertechredux.screen.FluidiserStationMenu;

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

/**
 * The crafting station's structure with two inputs: slot 0 the item, slot 1 the bottle (a jar) and
 * slot 2 the output. It crafts once a recipe has matched for maxProgress ticks in a row.
 */
public class FluidiserStationBlockEntity extends BlockEntity implements GeoBlockEntity, MenuProvider {
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    /**
     * Three slots, indexed by the constants below; the handler is saved, loaded, dropped and
     * offered as a capability.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(3);

    private static final int INPUT_SLOT = 0;
    private static final int BOTTLE_SLOT = 1;
    private static final int OUTPUT_SLOT = 2;

    /**
     * Stays empty until onLoad wraps itemHandler, so a capability query made before loading finds
     * no item handler; invalidateCaps ends it.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
    protected final ContainerData data;

    private int progress = 0;
    /**
     * Ticks of continuous matching needed for one craft; it is not written to NBT, so after
     * loading it holds this initial value of 120.
     */
    private int maxProgress = 120;

    public FluidiserStationBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.FLUIDISER_STATION_BE.get(), pPos, pBlockState);
        // Index 0 mirrors progress and index 1 mirrors maxProgress.
        this.data = new ContainerData() {
            // Reads the live fields, so the menu always gets current values; any index other than
            // 0 or 1 reads as 0.
            public int m_6413_(int pIndex) {
                return switch (pIndex) {
                    case 0 -> FluidiserStationBlockEntity.this.progress;
                    case 1 -> FluidiserStationBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }

            // Writes go straight into the fields; indices other than 0 and 1 are ignored.
            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0 -> FluidiserStationBlockEntity.this.progress = pValue;
                    case 1 -> FluidiserStationBlockEntity.this.maxProgress = pValue;
                }
            }

            // Two values, matching the two cases above and the SimpleContainerData(2) that the
            // client menu builds.
            public int m_6499_() {
                return 2;
            }
        };
    }

    public ItemStack getRenderItemStack() {
        return itemHandler.getStackInSlot(INPUT_SLOT);
    }

    public ItemStack getRenderBottleStack() {
        return itemHandler.getStackInSlot(BOTTLE_SLOT);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // The predicate calls hasRecipe each time the controller runs, so the animation follows
        // the slots. While a recipe matches and the output has room, it plays the working clip and
        // holds its last frame; otherwise it plays the idle clip on a loop.
        controllerRegistrar.add(new AnimationController(this, (state) -> {
            if (hasRecipe()) {
                return state.setAndContinue(RawAnimation.begin().then("animation.fluidiser_station.working", Animation.LoopType.HOLD_ON_LAST_FRAME));
            }
            return state.setAndContinue(RawAnimation.begin().then("animation.fluidiser_station.idle", Animation.LoopType.LOOP));
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public double getTick(Object blockEntity) {
        // Animation time follows GeckoLib's render tick counter, not any state of this block
        // entity.
        return RenderUtils.getCurrentTick();
    }

    @Override
    public Component m_5446_() {
        // The menu screen's title, given as a translation key.
        return Component.m_237115_("block.endertechredux.fluidiser_station");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory inventory, Player player) {
        // Passes this.data to the menu, so the menu reads and syncs the progress and maxProgress
        // fields directly.
        return new FluidiserStationMenu(pContainerId, inventory, this, this.data);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // This method answers only the item-handler capability, and only after onLoad has run;
        // every other capability goes to the superclass.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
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
     * Copies the three slots into a temporary container so the vanilla helper can spill them as
     * item entities at this block's position in its level.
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
        // Stores the whole handler under "inventory" and the progress count; m_142466_ reads back
        // the same two keys.
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        pTag.m_128405_("fluidiser_station_progress", progress);

        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        itemHandler.deserializeNBT(pTag.m_128469_("inventory"));
        // A tag without the progress key reads as 0, so crafting starts over.
        progress = pTag.m_128451_("fluidiser_station_progress");
    }

    /**
     * With maxProgress at 120 and a recipe matching on every call, progress counts 1, 2, … 120; on
     * the 120th call the craft runs and progress returns to 0. A single call without a match sets
     * progress to 0 at once and loses the partial work.
     */
    public void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        if (hasRecipe()) {
            progress++;
            // Marks the block entity as changed so the level saves the new progress.
            m_155232_(pLevel, pPos, pState);
            if (progress >= maxProgress) {
                craftItem();
                progress = 0;
            }
        } else {
            progress = 0;
        }
    }

    private void craftItem() {
        // Only reached from tick right after hasRecipe returned true, which is why get() is called
        // on the Optional without a check.
        ItemStack result = getCurrentRecipe().get().m_8043_(null);

        // Each craft takes exactly one item from each input slot.
        this.itemHandler.extractItem(INPUT_SLOT, 1, false);
        this.itemHandler.extractItem(BOTTLE_SLOT, 1, false);
        // Builds a new stack of the result item whose count is the old output count plus the
        // result count: 3 in the output and a result of 2 gives 5. hasRecipe has already checked
        // that this fits and that the output is empty or holds the same item.
        this.itemHandler.setStackInSlot(OUTPUT_SLOT,
                new ItemStack(result.m_41720_(), this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41613_() + result.m_41613_()));
        // Plays a block sound at this position with volume 1.0 and pitch 0.4.
        this.f_58857_.m_5594_(null, this.m_58899_(), SoundEvents.f_11897_, SoundSource.BLOCKS, 1.0F, 0.4F);
    }

    /**
     * True only when a recipe matches and its result fits the output in both count and item, so a
     * full output, or one holding another item, stops crafting and lets tick reset progress.
     */
    private boolean hasRecipe() {
        Optional<FluidiserRecipe> recipe = getCurrentRecipe();
        if (recipe.isEmpty()) {
            return false;
        }
        ItemStack result = recipe.get().m_8043_(this.m_58904_().m_9598_());
        return canInsertAmountIntoOutputSlot(result.m_41613_()) && canInsertItemIntoOutputSlot(result.m_41720_());
    }

    private Optional<FluidiserRecipe> getCurrentRecipe() {
        // The recipe manager matches against a Container, so the handler's three stacks are copied
        // into one; the first fluidiser recipe that matches, if any, is returned.
        SimpleContainer inventory = new SimpleContainer(this.itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        return this.f_58857_.m_7465_().m_44015_(FluidiserRecipe.Type.INSTANCE, inventory, this.f_58857_);
    }

    private boolean canInsertItemIntoOutputSlot(Item item) {
        // An empty output accepts any item; otherwise it accepts only the same item.
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41619_() || this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_150930_(item);
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        // Checks against the output stack's maximum size: 60 + 4 fits a stack of 64, but 60 + 5
        // does not. An empty output counts as 0.
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41613_() + count <= this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41741_();
    }

    public void onClose() {
    }
}
