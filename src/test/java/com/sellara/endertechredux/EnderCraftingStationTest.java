/*
 * Drives the ender crafting station end to end through its menu and the host's tick loop. Before
 * each test a fresh host is started, the station is placed at POS on both the server and the
 * client level, and the server player opens it. The helpers write slots 36 to 38 as two outer
 * inputs and a core and read slot 39 as the output, so every crafting assertion rests on that slot
 * layout. Time moves only through tick, one host tick per step, so the tests can name the exact
 * tick a craft finishes, the progress a save holds, and what the screen and renderers show at
 * chosen points.
 */
package com.sellara.endertechredux;

import static com.sellara.endertechredux.Play.POS;
import static org.junit.jupiter.api.Assertions.*;

import com.sellara.endertechredux.block.ModBlocks;
import com.sellara.endertechredux.block.custom.EnderCraftingStationBlock;
import com.sellara.endertechredux.block.entity.EnderCraftingStationBlockEntity;
import com.sellara.endertechredux.block.entity.ModBlockEntities;
import com.sellara.endertechredux.client.renderer.item.EnderCraftingStationItemRenderer;
import com.sellara.endertechredux.item.ModItems;
import com.sellara.endertechredux.screen.EnderCraftingStationMenu;
import com.sellara.endertechredux.screen.EnderCraftingStationScreen;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class EnderCraftingStationTest {
    private Host host;
    /**
     * The server-side block entity at POS, read directly for the save round trip and for
     * rendering.
     */
    private EnderCraftingStationBlockEntity station;
    /**
     * The server player's open menu; writes to its slots reach the station's contents, as the save
     * and drop test shows.
     */
    private EnderCraftingStationMenu menu;

    /** Placed on both sides facing the player, then opened by the server player. */
    @BeforeEach
    void placeAndOpen() {
        // Each test starts its own host here before anything is placed.
        host = Host.start(true);
        // Play.place sets the player's rotation before placing, and the station is expected to
        // come out facing SOUTH as a result.
        assertEquals(Direction.SOUTH, Play.place(host.serverPlayer, new ItemStack(ModItems.ENDER_CRAFTING_STATION_ITEM.get()), POS)
                .m_61143_(EnderCraftingStationBlock.FACING));
        // The client level gets its own station so that the client menu opened later finds a block
        // entity at POS; the craft test checks that the two are the same object.
        Play.place(host.clientPlayer, new ItemStack(ModItems.ENDER_CRAFTING_STATION_ITEM.get()), POS);
        station = (EnderCraftingStationBlockEntity) host.serverLevel.m_7702_(POS);
        Play.useBlock(host.serverPlayer, POS);
        menu = (EnderCraftingStationMenu) host.serverPlayer.f_36096_;
    }

    private void fill(Item pOuter0, Item pOuter1, Item pCore, int pCount) {
        menu.f_38839_.get(36).m_5852_(new ItemStack(pOuter0, pCount));
        menu.f_38839_.get(37).m_5852_(new ItemStack(pOuter1, pCount));
        menu.f_38839_.get(38).m_5852_(new ItemStack(pCore, pCount));
    }

    private void tick(int pTicks) {
        for (int i = 0; i < pTicks; i++) host.tick();
    }

    private ItemStack output() {
        return menu.f_38839_.get(39).m_7993_();
    }

    @Test
    void craftsByRecipeIn120TicksWithTheScreenOpen() {
        EnderCraftingStationMenu clientMenu = (EnderCraftingStationMenu) host.clientPlayer.f_36096_;
        EnderCraftingStationScreen screen = (EnderCraftingStationScreen) Minecraft.m_91087_().f_91080_;
        assertSame(host.clientLevel.m_7702_(POS), clientMenu.blockEntity);
        assertSame(clientMenu, screen.getMenu());

        // The outer items may lie in either order.
        fill(ModItems.BLOOD_INGOT.get(), Items.f_42416_, ModBlocks.JAR_ENDER_DEW.get().m_5456_(), 3);
        tick(119);
        assertTrue(output().m_41619_());
        // The output is still empty after 119 ticks and holds the ingot after the 120th, so a
        // craft takes exactly 120 ticks counted from the tick after fill.
        tick(1);
        assertEquals(ModItems.ENDER_STEEL_INGOT.get(), output().m_41720_());
        assertEquals(1, output().m_41613_());
        // One craft takes one of each input, so the 3 placed in each slot drop to 2.
        for (int slot = 36; slot < 39; slot++) assertEquals(2, menu.f_38839_.get(slot).m_7993_().m_41613_());
        // The finished craft records a sound on the server level.
        assertTrue(host.serverLevel.sounds.contains(SoundEvents.f_11897_));

        // Progress 30: the first arrow grows; progress 90: it is whole and the bar grows.
        tick(30);
        // After the craft, progress starts again from 0 because the inputs still match, so these
        // 30 ticks put it at 30, where the first arrow is 11 of its full 20 wide.
        assertEquals(List.of(new GuiGraphics.Blit(null, 47, 36, 176, 0, 11, 15)), arrows(screen));
        tick(60);
        // At progress 90 the first arrow is its full 20 wide and a second sprite, from v 15,
        // appears at 93,40 with width 12; that is the same spot JEI registers as the station's
        // click area.
        assertEquals(List.of(new GuiGraphics.Blit(null, 47, 36, 176, 0, 20, 15), new GuiGraphics.Blit(null, 93, 40, 176, 15, 12, 7)), arrows(screen));
    }

    /** The screen's progress blits, placed relative to its background. */
    private static List<GuiGraphics.Blit> arrows(EnderCraftingStationScreen pScreen) {
        // Renders the screen into a recording GuiGraphics and keeps only the blits whose u is 176,
        // the progress sprites. The first blit recorded is taken as the background, and the
        // texture is set to null so that Blit equality compares only position, UV and size.
        GuiGraphics graphics = new GuiGraphics();
        pScreen.m_88315_(graphics, 0, 0, 0);
        GuiGraphics.Blit background = graphics.blits.get(0);
        return graphics.blits.stream().filter(b -> b.u() == 176)
                .map(b -> new GuiGraphics.Blit(null, b.x() - background.x(), b.y() - background.y(), b.u(), b.v(), b.width(), b.height())).toList();
    }

    @Test
    void aFullOutputOrAWrongCoreNeverProgresses() {
        fill(Items.f_42416_, ModItems.BLOOD_INGOT.get(), ModBlocks.JAR_ENDER_DEW.get().m_5456_(), 1);
        // A full output stack of 64 must block crafting even though the inputs match the iron and
        // blood recipe.
        menu.f_38839_.get(39).m_5852_(new ItemStack(ModItems.ENDER_STEEL_INGOT.get(), 64));
        tick(200);
        assertFalse(menu.isCrafting());
        assertEquals(64, output().m_41613_());

        // With the output cleared, only the core is wrong: jar_unstable_dew is not the core of any
        // recipe that uses these two outer items, so progress must stay off.
        menu.f_38839_.get(39).m_5852_(ItemStack.f_41583_);
        fill(Items.f_42416_, ModItems.BLOOD_INGOT.get(), ModBlocks.JAR_UNSTABLE_DEW.get().m_5456_(), 1);
        tick(200);
        assertFalse(menu.isCrafting());
        assertTrue(output().m_41619_());
    }

    @Test
    void keepsItsContentsWhenSavedAndDropsThemWhenBroken() {
        fill(Items.f_42416_, ModItems.BLOOD_INGOT.get(), ModBlocks.JAR_ENDER_DEW.get().m_5456_(), 2);
        menu.f_38839_.get(39).m_5852_(new ItemStack(ModItems.ENDER_STEEL_INGOT.get(), 5));
        tick(40);
        CompoundTag saved = station.m_187480_();
        // Forty ticks with a matching recipe leave a progress of 40, saved under this key.
        assertEquals(40, saved.m_128451_("ender_crafting_station_progress"));
        EnderCraftingStationBlockEntity loaded = new EnderCraftingStationBlockEntity(POS, station.m_58900_());
        loaded.m_142466_(saved);
        // A fresh block entity loaded from the tag must save back an equal tag, so every field
        // that is written is also read back.
        assertEquals(saved, loaded.m_187480_());

        // Removing the block must drop one item entity for each non-empty slot, in slot order: the
        // three inputs, then the output stack.
        host.serverLevel.m_7471_(POS, false);
        List<ItemStack> dropped = host.serverLevel.getEntities().stream()
                .filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).toList();
        assertEquals(List.of("2 iron_ingot", "2 blood_ingot", "2 jar_ender_dew", "5 ender_steel_ingot"),
                dropped.stream().map(ItemStack::toString).toList());
    }

    @Test
    void itsRenderersPlayWorkingWhileARecipeMatchesAndIdleOtherwise() {
        // The renderer comes from the registered providers, so this also fails if the block entity
        // type has no renderer.
        BlockEntityRenderer<EnderCraftingStationBlockEntity> renderer = (BlockEntityRenderer<EnderCraftingStationBlockEntity>)
                BlockEntityRenderers.providers().get(ModBlockEntities.ENDER_CRAFTING_STATION_BE.get()).create(new BlockEntityRendererProvider.Context());
        // With empty inputs the base_controller plays idle; after fill supplies a matching recipe,
        // the same render call switches it to working without any tick in between.
        renderer.m_6922_(station, 0, new PoseStack(), type -> null, 0, 0);
        assertEquals("animation.ender_crafting_station.idle", Play.animation(station, "base_controller"));
        fill(Items.f_42416_, ModItems.BLOOD_INGOT.get(), ModBlocks.JAR_ENDER_DEW.get().m_5456_(), 1);
        renderer.m_6922_(station, 0, new PoseStack(), type -> null, 0, 0);
        assertEquals("animation.ender_crafting_station.working", Play.animation(station, "base_controller"));

        // The one-element array lets the lambda pass the custom item renderer out of
        // initializeClient.
        BlockEntityWithoutLevelRenderer[] itemRenderer = new BlockEntityWithoutLevelRenderer[1];
        ModItems.ENDER_CRAFTING_STATION_ITEM.get().initializeClient(extensions -> itemRenderer[0] = extensions.getCustomRenderer());
        assertInstanceOf(EnderCraftingStationItemRenderer.class, itemRenderer[0]);
        itemRenderer[0].m_108829_(new ItemStack(ModItems.ENDER_CRAFTING_STATION_ITEM.get()), ItemDisplayContext.FIXED, new PoseStack(), type -> null, 0, 0);
        // The item form uses a controller named controller rather than base_controller, and it
        // plays idle.
        assertEquals("animation.ender_crafting_station.idle", Play.animation((software.bernie.geckolib.core.animatable.GeoAnimatable) ModItems.ENDER_CRAFTING_STATION_ITEM.get(), "controller"));
    }
}
