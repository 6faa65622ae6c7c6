/*
 * Registers the two station menu types in a deferred register under the mod id; register must
 * attach it to the mod bus. Each type wraps its menu's buffer-reading constructor, which the
 * client calls with the block position the server sent.
 */
package com.sellara.endertechredux.screen;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Menu types of both stations. The client builds its menu from the factory, which reads the block
 * position from the buffer that the server sent.
 */
public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "endertechredux");

    public static final RegistryObject<MenuType<EnderCraftingStationMenu>> ENDER_CRAFTING_STATION_MENU =
            registerMenuType("ender_crafting_station_menu", EnderCraftingStationMenu::new);
    public static final RegistryObject<MenuType<FluidiserStationMenu>> FLUIDISER_STATION_MENU =
            registerMenuType("fluidiser_station_menu", FluidiserStationMenu::new);

    /**
     * IForgeMenuType.create builds a menu type whose client factory also receives the extra
     * buffer; the supplier puts off creating it until registry time.
     */
    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(String name, IContainerFactory<T> factory) {
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }

    /**
     * Attaches MENUS to the bus; the RegistryObjects above resolve only after the registry event
     * has run.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
