// Stand-in for Minecraft's StateDefinition: the first state of a block's properties.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public record StateDefinition<O, S>(S any) {
    public S m_61090_() { return any; }

    public Property<?> m_61081_(String name) {
        return ((BlockState) any).values().keySet().stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
    }

    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        /**
         * Unlike Minecraft, this adds properties without checking their names or duplicates.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            Collections.addAll(properties, added);
            return this;
        }
    }
}
