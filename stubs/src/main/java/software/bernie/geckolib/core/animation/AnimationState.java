// Stand-in for GeckoLib's AnimationState: what a controller's predicate sees while it runs.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Holds only the controller, unlike GeckoLib's, which also holds the animatable.
 */
public class AnimationState<T extends GeoAnimatable> {
    private AnimationController<T> controller;

    public AnimationState<T> withController(AnimationController<T> controller) {
        this.controller = controller;
        return this;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    public PlayState setAndContinue(RawAnimation animation) {
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }
}
