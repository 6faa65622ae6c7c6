// Stand-in for Minecraft's RegistrySetBuilder: bootstraps that fill data-driven registries, run in the order added.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    private final List<RegistryBootstrap<?>> bootstraps = new ArrayList<>();

    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        bootstraps.add(bootstrap);
        return this;
    }

    /**
     * Runs every bootstrap and returns the entries of each registry by registry id. A key registered twice, or looked
     * up but never registered, fails.
     */
    public Map<ResourceLocation, Map<ResourceLocation, Holder.Reference<?>>> build() {
        Map<ResourceLocation, Map<ResourceLocation, Holder.Reference<?>>> registries = new LinkedHashMap<>();
        for (RegistryBootstrap<?> bootstrap : bootstraps) { run(bootstrap, registries); }
        registries.forEach((registry, entries) -> {
            List<ResourceLocation> unbound = entries.keySet().stream().filter(id -> entries.get(id).value() == null).toList();
            if (!unbound.isEmpty()) { throw new IllegalStateException("Unbound values in registry " + registry + ": " + unbound); }
        });
        return registries;
    }

    private static <T> void run(RegistryBootstrap<T> bootstrap, Map<ResourceLocation, Map<ResourceLocation, Holder.Reference<?>>> registries) {
        bootstrap.run(new BootstapContext<T>() {
            @Override
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                Holder.Reference<T> reference = reference(registries, key);
                if (reference.value() != null) { throw new IllegalStateException("Duplicate registration for " + key.m_135782_()); }
                reference.bindValue(value);
                return reference;
            }

            @Override
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
                return new HolderGetter<S>() {
                    @Override
                    public Holder.Reference<S> m_255043_(ResourceKey<S> key) { return reference(registries, key); }

                    @Override
                    public HolderSet.Named<S> m_254956_(TagKey<S> tag) { return new HolderSet.Named<>(tag); }
                };
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> Holder.Reference<T> reference(Map<ResourceLocation, Map<ResourceLocation, Holder.Reference<?>>> registries, ResourceKey<T> key) {
        return (Holder.Reference<T>) registries.computeIfAbsent(key.registry(), r -> new LinkedHashMap<>())
                .computeIfAbsent(key.m_135782_(), id -> new Holder.Reference<>(key));
    }
}
