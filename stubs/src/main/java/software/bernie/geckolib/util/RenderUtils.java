// Stand-in for GeckoLib's RenderUtils: the render clock in ticks.
package software.bernie.geckolib.util;

public final class RenderUtils {
    private static final long START = System.nanoTime();

    private RenderUtils() {}

    // Ticks (20 a second) since the client started.
    public static double getCurrentTick() {
        return (System.nanoTime() - START) / 1e9 * 20;
    }
}
