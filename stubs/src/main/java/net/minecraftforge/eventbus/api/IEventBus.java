// Stand-in for Forge's IEventBus: listeners are added by lambda or by @SubscribeEvent methods, events are posted to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    // The event type is the lambda's argument type, resolved at run time.
    <T extends Event> void addListener(Consumer<T> consumer);

    // A Class registers its static @SubscribeEvent methods, any other object its instance ones.
    void register(Object target);

    boolean post(Event event);
}
