/*
 * Animated item that cuts a 3x3 tunnel up to 7 blocks deep, records each removed state and
 * position as text in the stack's StoredBlock tag, and later puts those blocks back. A use on a
 * block stores when the key is absent and restores when it is present; restoring also happens from
 * onInventoryTick once the Time counter, set to 1000 on storing, runs down to 0. Both restore
 * paths hand the text to replaceBlocks, which parses it back into states and positions, with
 * setProperty applying each parsed property value. The GeckoLib members give the item a looping
 * idle animation drawn by HoleInJarRenderer.
 */
package com.sellara.endertechredux.item.custom;

import com.sellara.endertechredux.client.renderer.item.HoleInJarRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.StringUtils;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.RenderUtils;

public class HoleInJar extends Item implements GeoItem {
    /**
     * One cache created with this item instance and handed back by getAnimatableInstanceCache;
     * GeckoLib reads the controller state through it.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public HoleInJar(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Called by the controller registered below; each call sets the same looping idle animation
     * and returns CONTINUE, so playback never stops.
     */
    private PlayState predicate(AnimationState animationState){
        animationState.getController().setAnimation(RawAnimation.begin().then("animation.HoleInJar.idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The extension keeps its own renderer field, so HoleInJarRenderer is built on the first
        // getCustomRenderer call and that one instance is reused afterwards.
        consumer.accept(new IClientItemExtensions() {
            private HoleInJarRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (this.renderer == null) {
                    this.renderer = new HoleInJarRenderer();
                }

                return this.renderer;
            }
        });
    }



    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // Registers one controller named controller with 0 transition ticks, driven by predicate.
        controllerRegistrar.add(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public double getTick(Object itemStack) {
        // The tick comes from RenderUtils for every stack alike; the argument is not read.
        return RenderUtils.getCurrentTick();
    }


    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        // The body runs only when f_46443_ is false; SUCCESS is returned either way.
        if (!pContext.m_43725_().f_46443_){
            Player pPlayer = pContext.m_43723_();
            InteractionHand pUsedHand = pContext.m_43724_();
            ItemStack itemStack = pContext.m_43722_();
            BlockPos clickedPos = pContext.m_8083_();
            Direction placeDirection = pContext.m_43719_();
            CompoundTag nbt;
            // With m_41782_ false a new empty tag is used, so a stack's first use finds no
            // StoredBlock key and takes the storing branch.
            if (itemStack.m_41782_()){
                nbt = itemStack.m_41783_();
            } else {
                nbt = new CompoundTag();
            }
            System.out.println("Setting NBT");
            assert nbt != null;
            // Restoring puts blocks back at their recorded positions, not around the clicked
            // block, then drops the key so the next use stores again; Time is left as it is.
            if (nbt.m_128441_("StoredBlock")){
                System.out.println("Placing Block");
                String blockString = nbt.m_128461_("StoredBlock");
                replaceBlocks(blockString, pContext.m_43725_());
                nbt.m_128473_("StoredBlock");
            } else {
                // Stores a 3x3 tunnel, 7 blocks deep, as "block<pos|" entries and removes it from the world
                String blocksString = "";
                int width, height, depth;
                // Up to 3 x 3 x 7 = 63 positions are visited: width and height span -1 to 1 across
                // the tunnel and depth runs 0 to 6 along it.
                for (width = -1; width < 2; width++){
                    for (height = -1; height < 2; height++){
                        for (depth = 0; depth < 7; depth++){
                            // The first nonzero component of the direction's m_122436_ vector
                            // picks the tunnel axis, and depth is subtracted along it. Example:
                            // with x = 1 and clicked (10, 64, 5), depth 6 reaches x = 4 while y
                            // runs 63 to 65 and z runs 4 to 6.
                            if (placeDirection.m_122436_().m_123341_() != 0){
                                BlockPos blockPos = new BlockPos(clickedPos.m_123341_()-placeDirection.m_122436_().m_123341_()*depth,clickedPos.m_123342_()+width,clickedPos.m_123343_()+height);
                                // States reporting m_155947_ are neither recorded nor removed, so
                                // they stay in place and are absent from the text.
                                if (!pContext.m_43725_().m_8055_(blockPos).m_155947_()){
                                    // The text written here must match what replaceBlocks parses:
                                    // state text (block and any [properties]), '<', position text, '|'.
                                    blocksString += String.format("%s<%s|", pContext.m_43725_().m_8055_(blockPos).toString(), blockPos.toString());
                                    // The state is written into the text before m_7471_ runs on
                                    // that position, so the record holds what was there before
                                    // removal.
                                    pContext.m_43725_().m_7471_(blockPos,false);
                                }
                            } else if (placeDirection.m_122436_().m_123342_() != 0){
                                BlockPos blockPos = new BlockPos(clickedPos.m_123341_()+width,clickedPos.m_123342_()-placeDirection.m_122436_().m_123342_()*depth,clickedPos.m_123343_()+height);
                                if (!pContext.m_43725_().m_8055_(blockPos).m_155947_()){
                                    blocksString += String.format("%s<%s|", pContext.m_43725_().m_8055_(blockPos).toString(), blockPos.toString());
                                    pContext.m_43725_().m_7471_(blockPos,false);
                                }
                            } else if (placeDirection.m_122436_().m_123343_() != 0){
                                BlockPos blockPos = new BlockPos(clickedPos.m_123341_()+width,clickedPos.m_123342_()+height,clickedPos.m_123343_()-placeDirection.m_122436_().m_123343_()*depth);
                                if (!pContext.m_43725_().m_8055_(blockPos).m_155947_()){
                                    blocksString += String.format("%s<%s|", pContext.m_43725_().m_8055_(blockPos).toString(), blockPos.toString());
                                    pContext.m_43725_().m_7471_(blockPos,false);
                                }
                            }
                        }
                    }
                }
                // If every position was skipped the stored text is empty; a later restore then
                // places nothing and only removes the key.
                nbt.m_128359_("StoredBlock", blocksString);
                // onInventoryTick lowers this by one per tick while StoredBlock is present and
                // restores at 0, that is on the 1001st such tick.
                nbt.m_128405_("Time", 1000);
                pContext.m_43725_().m_5594_(
                        null,
                        clickedPos,
                        SoundEvents.f_11852_,
                        SoundSource.BLOCKS,
                        4.0F,
                        (0.4F / (pContext.m_43725_().m_213780_().m_188501_() * 0.4F + 0.8F))
                );
            }
            // The tag, possibly new, is written back with m_41751_ and the stack is passed to
            // m_21008_ for the used hand.
            itemStack.m_41751_(nbt);
            assert pPlayer != null;
            pPlayer.m_21008_(pUsedHand, itemStack);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void onInventoryTick(ItemStack stack, Level level, Player player, int slotIndex, int selectedIndex) {
        System.out.printf("Inventory Tick From Empty");
        CompoundTag nbt;
        if (stack.m_41782_()){
            nbt = stack.m_41783_();
        } else {
            nbt = new CompoundTag();
        }
        assert nbt != null;
        // Only the server counts down and places blocks; the client follows its updates.
        if (!level.f_46443_ && nbt.m_128441_("StoredBlock")) {
            System.out.printf("Inventory Tick From %s", stack.m_41611_().toString());
            // At 0 the counter restarts at 1000, the stored blocks are placed again and the
            // StoredBlock key is removed, as on use.
            if (nbt.m_128451_("Time") == 0){
                nbt.m_128405_("Time", 1000);
                replaceBlocks(nbt.m_128461_("StoredBlock"), level);
                nbt.m_128473_("StoredBlock");
            } else {
                // Example: Time 1000 becomes 999; the restore branch is taken only once the value
                // read is exactly 0.
                nbt.m_128405_("Time", nbt.m_128451_("Time")-1);
            }
        }
        super.onInventoryTick(stack,level,player, slotIndex, selectedIndex);
    }

    /**
     * Each '|'-separated entry has the form state text, '<', position text, for example
     * Block{minecraft:oak_log}[axis=y]<BlockPos{x=10, y=64, z=-3}. Entries are parsed and placed
     * in order, and the sound plays once, at the first entry.
     */
    private static void replaceBlocks(String inputString, Level pLevel){
        BlockState blockState;
        Block block;

        // StringUtils.split drops empty tokens, so the trailing '|' adds no empty entry and an
        // empty input string yields no entries at all.
        String[] splitBlockSections = StringUtils.split(inputString, '|');

        boolean hasPlayedSound = false;

        for (int i = 0; i <  splitBlockSections.length; i++){
            String[] splitBlockSect = StringUtils.split(splitBlockSections[i], '<');
            // Splitting BlockPos{x=10, y=64, z=-3} on '=' gives BlockPos{x, 10, y, 64, z, -3}; the
            // next three lines strip the trailing ', y', ', z' and '}' to read 10, 64 and -3.
            String[] splitBlockPos = StringUtils.split(splitBlockSect[1], '=');
            int x = Integer.parseInt(splitBlockPos[1].replaceAll(", y", ""));
            int y = Integer.parseInt(splitBlockPos[2].replaceAll(", z", ""));
            int z = Integer.parseInt(splitBlockPos[3].replaceAll("}", ""));
            BlockPos newBlockPos = new BlockPos(x, y, z);
            // Splitting on '[' separates the block text from the property list:
            // Block{minecraft:oak_log} and axis=y].
            String[] splitBlockStateString = StringUtils.split(splitBlockSect[0], "[");
            String blockString = splitBlockStateString[0];
            // Taking the part after '{' and dropping its last character turns
            // Block{minecraft:oak_log} into minecraft:oak_log, the name looked up in the block
            // registry.
            blockString = StringUtils.split(blockString, '{')[1];
            blockString = blockString.substring(0, blockString.length() - 1);
            String stateString = "null";
            if (splitBlockStateString.length == 1) {
                stateString = "default";
            } else if (splitBlockStateString.length == 2) {
                // Reversing, removing the first ']' and reversing again strips only the final ']':
                // axis=y] becomes axis=y.
                stateString = StringUtils.reverse(StringUtils.reverse(splitBlockStateString[1]).replaceFirst("]", ""));
            } else {
                System.out.println("Block/BlockState Parsing error for \"" + inputString + "\"");
            }
            block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(blockString));
            if (block == null) {
                System.out.println("Block Parsing error for \"" + blockString + "\". Block does not exist!");
            }
            // The block's default state is placed, with each stored "name=value" property set on it.
            blockState = block.m_49966_();
            if (splitBlockStateString.length == 2) {
                // A list such as axis=y,waterlogged=false is split on ',' and then on '=', and
                // each value is set on the property looked up by its name through m_49965_().
                for (String propertyString : StringUtils.split(stateString, ',')) {
                    String[] splitProperty = StringUtils.split(propertyString, '=');
                    blockState = setProperty(blockState, block.m_49965_().m_61081_(splitProperty[0]), splitProperty[1]);
                }
            }
            // A position whose state is not m_60795_ goes through m_46961_ with true before the
            // parsed state is placed with flag 3.
            if (!pLevel.m_8055_(newBlockPos).m_60795_()){
                pLevel.m_46961_(newBlockPos, true);
            }
            pLevel.m_7731_(newBlockPos,blockState, 3);
            if (!hasPlayedSound) {
                // Pitch is 0.4 divided by (0.8 plus 0.4 times m_188501_()); for example a value of
                // 0.5 gives 0.4 / 1.0 = 0.4.
                pLevel.m_5594_(
                        null,
                        newBlockPos,
                        SoundEvents.f_11852_,
                        SoundSource.BLOCKS,
                        4.0F,
                        (0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F))
                );
                hasPlayedSound = true;
            }
        }
    }

    /**
     * The value text is parsed by m_6215_; if that yields nothing, orElseThrow throws and the
     * remaining entries in replaceBlocks are not placed.
     */
    private static <T extends Comparable<T>> BlockState setProperty(BlockState pState, Property<T> pProperty, String pValue) {
        return pState.m_61124_(pProperty, pProperty.m_6215_(pValue).orElseThrow());
    }
}
