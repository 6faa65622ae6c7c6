package com.sellara.endertechredux.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

/**
 * Empty subscriber on the mod bus, loaded only on the client dist.
 */
@Mod.EventBusSubscriber(modid = "endertechredux", bus = Mod.EventBusSubscriber.Bus.MOD, value=Dist.CLIENT)
public class ModEventBusClientEvents {
}
