/*
 * During client setup, the two station menu types are bound to their screen constructors. When
 * renderers are registered, each station's block entity type and the pearl entity type get
 * renderer factories. Every type is read through get, so these handlers need those registry
 * entries to exist already.
 */
package com.sellara.endertechredux.event;

import com.sellara.endertechredux.block.entity.ModBlockEntities;
import com.sellara.endertechredux.client.renderer.block.EnderCraftingStationRenderer;
import com.sellara.endertechredux.client.renderer.block.FluidiserStationRenderer;
import com.sellara.endertechredux.entity.ModEntities;
import com.sellara.endertechredux.screen.EnderCraftingStationScreen;
import com.sellara.endertechredux.screen.FluidiserStationScreen;
import com.sellara.endertechredux.screen.ModMenuTypes;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client registrations on the mod bus, loaded only on the client dist: the stations' screens and
 * renderers, and the thrown pearl's renderer.
 */
@Mod.EventBusSubscriber(modid = "endertechredux", bus = Mod.EventBusSubscriber.Bus.MOD, value=Dist.CLIENT)
public class ModEventBusClientEvents {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the screen bindings later on the main thread, not on the parallel setup
        // thread that delivers the event.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(ModMenuTypes.ENDER_CRAFTING_STATION_MENU.get(), EnderCraftingStationScreen::new);
            MenuScreens.m_96206_(ModMenuTypes.FLUIDISER_STATION_MENU.get(), FluidiserStationScreen::new);
        });
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each station's block entity type gets its own renderer constructor as the factory.
        event.registerBlockEntityRenderer(ModBlockEntities.ENDER_CRAFTING_STATION_BE.get(), EnderCraftingStationRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.FLUIDISER_STATION_BE.get(), FluidiserStationRenderer::new);
        // The pearl uses the stock ThrownItemRenderer, which draws the projectile as a flat item,
        // so it needs no renderer class of its own.
        event.registerEntityRenderer(ModEntities.UNSTABLE_PEARL_PROJECTILE.get(), ThrownItemRenderer::new);
    }
}
