// Stand-in for Minecraft's HolderLookup: a registry's entries; its Provider gives the game's registries to data providers.
package net.minecraft.core;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface Provider {
    }
}
