/*
 * Collects the mod's block entity types in a deferred register under the "endertechredux"
 * namespace: one for the crafting station and one for the fluidiser station. Each type pairs a
 * constructor reference with its block from ModBlocks. The suppliers run only after register has
 * attached the register to the event bus, so the block lookups happen at registration rather than
 * at class load.
 */
package com.sellara.endertechredux.block.entity;

import com.sellara.endertechredux.block.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "endertechredux");

    public static final RegistryObject<BlockEntityType<EnderCraftingStationBlockEntity>> ENDER_CRAFTING_STATION_BE =
            BLOCK_ENTITIES.register("ender_crafting_station_be",
                    () -> BlockEntityType.Builder.m_155273_(EnderCraftingStationBlockEntity::new, ModBlocks.ENDER_CRAFTING_STATION.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<FluidiserStationBlockEntity>> FLUIDISER_STATION_BE =
            BLOCK_ENTITIES.register("fluidiser_station_be",
                    () -> BlockEntityType.Builder.m_155273_(FluidiserStationBlockEntity::new, ModBlocks.FLUIDISER_STATION.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
