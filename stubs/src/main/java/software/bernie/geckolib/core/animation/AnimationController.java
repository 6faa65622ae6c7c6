// Stand-in for GeckoLib's AnimationController: runs its predicate to choose the animation to play.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentRawAnimation;

    public AnimationController(T animatable, AnimationStateHandler<T> stateHandler) {
        this(animatable, "base_controller", 0, stateHandler);
    }

    // Nothing is drawn, so the animatable and the blend time are not kept.
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> stateHandler) {
        this.name = name;
        this.stateHandler = stateHandler;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(RawAnimation animation) {
        currentRawAnimation = animation;
    }

    // The animation last chosen by the predicate (null before the first run).
    public RawAnimation getCurrentRawAnimation() {
        return currentRawAnimation;
    }

    // Runs the predicate once; STOP means nothing plays.
    public PlayState process(AnimationState<T> state) {
        return stateHandler.handle(state.withController(this));
    }
}
