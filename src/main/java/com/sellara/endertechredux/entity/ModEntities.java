/*
 * Declares the mod's entity types through a DeferredRegister bound to the "endertechredux"
 * namespace. The pearl projectile type is built lazily by its supplier. register must be given the
 * mod event bus for the entry to be registered.
 */
package com.sellara.endertechredux.entity;

import com.sellara.endertechredux.entity.custom.UnstablePearlEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "endertechredux");

    /**
     * The factory is UnstablePearlEntity's two-argument constructor, the size passed to m_20699_
     * is 0.5 by 0.5, and the same id string is passed again to m_20712_.
     */
    public static final RegistryObject<EntityType<UnstablePearlEntity>> UNSTABLE_PEARL_PROJECTILE =
            ENTITY_TYPES.register("unstable_pearl_projectile",
                    () -> EntityType.Builder.<UnstablePearlEntity>m_20704_(UnstablePearlEntity::new, MobCategory.MISC)
                            .m_20699_(0.5f, 0.5f)
                            .m_20712_("unstable_pearl_projectile"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
