// Stand-in for Minecraft's Holder: a reference to a registry entry by key, bound to its value once registered.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value; // null while unbound

        public Reference(ResourceKey<T> key) { this.key = key; }

        public ResourceKey<T> key() { return key; }

        public T value() { return value; }

        public void bindValue(T value) { this.value = value; }
    }
}
