/*
 * Mod entry point: when the mod is constructed it takes the mod event bus and hands it to each of
 * the seven registration holders, so that their deferred entries are created when the bus fires
 * its registry events.
 */
package com.sellara.endertechredux;

import com.sellara.endertechredux.block.ModBlocks;
import com.sellara.endertechredux.block.entity.ModBlockEntities;
import com.sellara.endertechredux.entity.ModEntities;
import com.sellara.endertechredux.item.ModCreativeTabs;
import com.sellara.endertechredux.item.ModItems;
import com.sellara.endertechredux.recipe.ModRecipes;
import com.sellara.endertechredux.screen.ModMenuTypes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: attaches every deferred register to the mod bus.
 */
@Mod("endertechredux")
public class EnderTechRedux {
    public EnderTechRedux() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each call only attaches a register to the bus; the entries themselves are made later,
        // when the bus fires its registry events, not during these calls.
        ModCreativeTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModEntities.register(modEventBus);
    }
}
