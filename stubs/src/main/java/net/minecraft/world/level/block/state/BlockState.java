// Stand-in for Minecraft's BlockState: a block with values for its properties.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    public Block m_60734_() { return block; }

    /**
     * Only this one block counts as air; Minecraft reads an air flag from the block's properties,
     * so cave air and void air count too.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }

    public boolean m_155947_() { return block instanceof EntityBlock; }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.getPossibleValues().contains(value)) throw new IllegalArgumentException(property.getName() + "=" + value);
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(property.getName());
        return (T) values.get(property);
    }

    // The block, then [name=value,...] when it has properties.
    @Override public String toString() {
        StringJoiner joiner = new StringJoiner(",", "[", "]").setEmptyValue("");
        values.forEach((p, v) -> joiner.add(p.getName() + "=" + v));
        return block + joiner.toString();
    }
}
