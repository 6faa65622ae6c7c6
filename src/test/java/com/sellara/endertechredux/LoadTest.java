/*
 * Starts a host and checks that the mod's registrations took effect. It confirms that every entry
 * in each deferred register resolves to an object, that each registry holds a fixed number of keys
 * for the mod's namespace, and that each block has a block item under the same id. It also checks
 * that the client side has menu screens and renderers for the two menus, the two block entities
 * and the projectile entity. The counts fail on any added or removed entry, so they must change
 * whenever the registers do.
 */
package com.sellara.endertechredux;

import static org.junit.jupiter.api.Assertions.*;

import com.sellara.endertechredux.block.ModBlocks;
import com.sellara.endertechredux.block.entity.ModBlockEntities;
import com.sellara.endertechredux.entity.ModEntities;
import com.sellara.endertechredux.item.ModCreativeTabs;
import com.sellara.endertechredux.item.ModItems;
import com.sellara.endertechredux.recipe.ModRecipes;
import com.sellara.endertechredux.screen.ModMenuTypes;

import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import standin.Host;

class LoadTest {
    /**
     * Counts only keys whose m_135827_ equals "endertechredux", so entries from the game or other
     * mods never add to the totals.
     */
    private static long count(IForgeRegistry<?> pRegistry) {
        return pRegistry.getKeys().stream().filter(id -> id.m_135827_().equals("endertechredux")).count();
    }

    @Test
    void everyRegisterIsAttachedAndTheClientRegistrationsAreMade() {
        Host.start(true);
        for (DeferredRegister<?> register : List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModBlockEntities.BLOCK_ENTITIES,
                ModEntities.ENTITY_TYPES, ModRecipes.SERIALIZERS, ModMenuTypes.MENUS, ModCreativeTabs.CREATIVE_MODE_TABS)) {
            for (RegistryObject<?> object : register.getEntries()) {
                // The entry's id is the failure message, so a null entry is named in the report.
                assertNotNull(object.get(), object.getId().toString());
            }
        }
        assertEquals(13, count(ForgeRegistries.BLOCKS));
        // Of these 61 items, 13 are the block items checked below, which leaves 48 without a
        // block.
        assertEquals(61, count(ForgeRegistries.ITEMS));
        assertEquals(2, count(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(1, count(ForgeRegistries.ENTITY_TYPES));
        assertEquals(2, count(ForgeRegistries.RECIPE_SERIALIZERS));
        assertEquals(2, count(ForgeRegistries.MENU_TYPES));
        // Each block's item shares its id.
        for (RegistryObject<?> block : ModBlocks.BLOCKS.getEntries()) {
            Item item = ForgeRegistries.ITEMS.getValue(block.getId());
            // The cast fails if the item under a block's id is not a BlockItem, and the call fails
            // if no item is found.
            assertEquals(block.get(), ((net.minecraft.world.item.BlockItem) item).getBlock());
        }

        assertTrue(MenuScreens.screens().containsKey(ModMenuTypes.ENDER_CRAFTING_STATION_MENU.get()));
        assertTrue(MenuScreens.screens().containsKey(ModMenuTypes.FLUIDISER_STATION_MENU.get()));
        assertTrue(BlockEntityRenderers.providers().containsKey(ModBlockEntities.ENDER_CRAFTING_STATION_BE.get()));
        assertTrue(BlockEntityRenderers.providers().containsKey(ModBlockEntities.FLUIDISER_STATION_BE.get()));
        // The projectile's renderer provider must build a ThrownItemRenderer from an empty
        // context.
        assertInstanceOf(ThrownItemRenderer.class, EntityRenderers.providers().get(ModEntities.UNSTABLE_PEARL_PROJECTILE.get())
                .create(new EntityRendererProvider.Context()));
    }
}
