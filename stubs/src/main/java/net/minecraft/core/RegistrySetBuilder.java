// Stand-in for Minecraft's RegistrySetBuilder: bootstraps that fill data-driven registries, run in the order added.
package net.minecraft.core;

import java.util.*;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    private final List<RegistryBootstrap<?>> bootstraps = new ArrayList<>();
    private final Map<ResourceKey<?>, Holder.Reference<?>> entries = new LinkedHashMap<>();

    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    /**
     * Unlike Minecraft, the registry key is ignored: every bootstrap shares one entries map.
     */
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        bootstraps.add(bootstrap);
        return this;
    }

    // Runs the bootstraps; a key registered twice, or looked up but never registered, fails.
    public List<Holder.Reference<?>> build() {
        bootstraps.forEach(bootstrap -> bootstrap.run(new Context<>()));
        entries.values().forEach(entry -> {
            if (entry.value() == null) throw new IllegalStateException("Unbound value " + entry.key().m_135782_());
        });
        return List.copyOf(entries.values());
    }

    private class Context<T> implements BootstapContext<T>, HolderGetter<T> {
        @Override
        public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
            Holder.Reference<T> reference = m_255043_(key);
            if (reference.value() != null) throw new IllegalStateException("Duplicate registration for " + key.m_135782_());
            reference.bindValue(value);
            return reference;
        }

        @Override
        public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) { return new Context<>(); }

        @Override
        @SuppressWarnings("unchecked")
        public Holder.Reference<T> m_255043_(ResourceKey<T> key) { return (Holder.Reference<T>) entries.computeIfAbsent(key, Holder.Reference::new); }

        @Override
        public HolderSet.Named<T> m_254956_(TagKey<T> tag) { return new HolderSet.Named<>(tag); }
    }
}
