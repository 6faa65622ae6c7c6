/*
 * Base class for the station block items. The item places its block, and on the client it draws
 * through a GeckoLib renderer that each subclass supplies as a factory. It plays one looping idle
 * animation, whose name the subclass also passes in. The renderer is made on the first request and
 * reused after that.
 */
package com.sellara.endertechredux.item.custom;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.RenderUtils;

/**
 * A station's item form: places the block and is drawn by its GeckoLib renderer, idling.
 */
public abstract class StationItem extends BlockItem implements GeoItem {
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    private final String idleAnimation;
    /**
     * Not called in the constructor; getCustomRenderer calls it the first time a renderer is
     * requested.
     */
    private final Supplier<BlockEntityWithoutLevelRenderer> rendererFactory;

    protected StationItem(Block pBlock, Properties pProperties, String pIdleAnimation, Supplier<BlockEntityWithoutLevelRenderer> pRendererFactory) {
        super(pBlock, pProperties);
        this.idleAnimation = pIdleAnimation;
        this.rendererFactory = pRendererFactory;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private BlockEntityWithoutLevelRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Creates the renderer the first time it is asked for, then returns that same
                // instance on every later call to this extension.
                if (this.renderer == null) {
                    this.renderer = rendererFactory.get();
                }
                return this.renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // A controller named "controller" with a transition of 0 ticks; it always requests the
        // idle clip on a loop, whatever the item is doing.
        controllerRegistrar.add(new AnimationController(this, "controller", 0, (state) ->
                state.setAndContinue(RawAnimation.begin().then(idleAnimation, Animation.LoopType.LOOP))));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public double getTick(Object itemStack) {
        // Animation time is GeckoLib's render tick counter, as in the fluidiser block entity.
        return RenderUtils.getCurrentTick();
    }
}
