/*
 * Tests the fluidiser station through its menu, screen and renderer. Before each test a fresh host
 * is started, the station is placed at POS on both levels, and both players use it, which opens
 * the client screen that the first test reads. The helpers write slot 36 as the item and slot 37
 * as the bottle and read slot 38 as the output. Ticks advance one at a time, so the tests can name
 * the tick a fill completes, the progress a save holds, and the width of the screen's bar.
 */
package com.sellara.endertechredux;

import static com.sellara.endertechredux.Play.POS;
import static org.junit.jupiter.api.Assertions.*;

import com.sellara.endertechredux.block.ModBlocks;
import com.sellara.endertechredux.block.entity.FluidiserStationBlockEntity;
import com.sellara.endertechredux.block.entity.ModBlockEntities;
import com.sellara.endertechredux.item.ModItems;
import com.sellara.endertechredux.screen.FluidiserStationMenu;
import com.sellara.endertechredux.screen.FluidiserStationScreen;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class FluidiserStationTest {
    private Host host;
    private FluidiserStationBlockEntity station;
    private FluidiserStationMenu menu;

    /** Placed on both sides, then used by the server player and by the client player. */
    @BeforeEach
    void placeAndOpen() {
        host = Host.start(true);
        Play.place(host.serverPlayer, new ItemStack(ModItems.FLUIDISER_STATION_ITEM.get()), POS);
        Play.place(host.clientPlayer, new ItemStack(ModItems.FLUIDISER_STATION_ITEM.get()), POS);
        station = (FluidiserStationBlockEntity) host.serverLevel.m_7702_(POS);
        Play.useBlock(host.serverPlayer, POS);
        // The client player's use opens the screen that is later read from Minecraft.
        Play.useBlock(host.clientPlayer, POS);
        menu = (FluidiserStationMenu) host.serverPlayer.f_36096_;
    }

    /**
     * Sets slot 36 to the item and slot 37 to the bottle, pCount of each.
     */
    private void fill(Item pItem, Item pBottle, int pCount) {
        menu.f_38839_.get(36).m_5852_(new ItemStack(pItem, pCount));
        menu.f_38839_.get(37).m_5852_(new ItemStack(pBottle, pCount));
    }

    private void tick(int pTicks) {
        for (int i = 0; i < pTicks; i++) host.tick();
    }

    private ItemStack output() {
        return menu.f_38839_.get(38).m_7993_();
    }

    /**
     * Returns the width of the first blit with u 176, or 0 when none is drawn, so an empty bar and
     * a missing bar read the same.
     */
    private static int bar(FluidiserStationScreen pScreen) {
        GuiGraphics graphics = new GuiGraphics();
        pScreen.m_88315_(graphics, 0, 0, 0);
        return graphics.blits.stream().filter(b -> b.u() == 176).mapToInt(GuiGraphics.Blit::width).findFirst().orElse(0);
    }

    @Test
    void fluidisesInFixedOrderIn120TicksWithTheScreenOpen() {
        // After setup, each level has recorded exactly this one sound.
        assertEquals(List.of(SoundEvents.f_11749_), host.serverLevel.sounds);
        assertEquals(List.of(SoundEvents.f_11749_), host.clientLevel.sounds);
        FluidiserStationScreen screen = (FluidiserStationScreen) Minecraft.m_91087_().f_91080_;

        fill(ModBlocks.JAR_EMPTY.get().m_5456_(), ModItems.ENDER_DEW.get(), 2);
        tick(150);
        // With the jar in the item slot and the dew in the bottle slot nothing matches, so 150
        // ticks, more than a full 120, still produce nothing: the two inputs are matched in a
        // fixed order.
        assertTrue(output().m_41619_());

        // Swapping the order starts a real fill, and it begins from 0: the output is still empty
        // after 30 + 60 + 29 = 119 ticks.
        fill(ModItems.ENDER_DEW.get(), ModBlocks.JAR_EMPTY.get().m_5456_(), 2);
        tick(30);
        assertEquals(6, bar(screen));
        tick(60);
        // A progress of 30 gives a width of 6 and 90 gives 18, so the bar grows by one pixel for
        // every 5 ticks.
        assertEquals(18, bar(screen));
        tick(29);
        assertTrue(output().m_41619_());
        tick(1);
        assertEquals("1 jar_ender_dew", output().toString());
        // The 120th tick produces one filled jar and takes one of each input, leaving 1 of the 2
        // in each slot.
        assertEquals("1 ender_dew", menu.f_38839_.get(36).m_7993_().toString());
        assertEquals("1 jar_empty", menu.f_38839_.get(37).m_7993_().toString());
    }

    @Test
    void keepsItsContentsWhenSavedAndDropsThemWhenBroken() {
        fill(ModItems.UNSTABLE_DEW.get(), ModBlocks.JAR_EMPTY.get().m_5456_(), 3);
        tick(25);
        CompoundTag saved = station.m_187480_();
        // Three unstable dew with an empty jar match a recipe, so 25 ticks leave a progress of 25
        // in the saved tag.
        assertEquals(25, saved.m_128451_("fluidiser_station_progress"));
        FluidiserStationBlockEntity loaded = new FluidiserStationBlockEntity(POS, station.m_58900_());
        loaded.m_142466_(saved);
        // A fresh block entity loaded from the tag must save back an equal tag.
        assertEquals(saved, loaded.m_187480_());

        // Only the two input stacks drop; no fill finished in 25 ticks, so the output is empty.
        host.serverLevel.m_7471_(POS, false);
        assertEquals(List.of("3 unstable_dew", "3 jar_empty"), host.serverLevel.getEntities().stream()
                .filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().toString()).toList());
    }

    @Test
    void itsRendererPlaysItsAnimationAndItsLayersRenderTheItemAndTheBottle() {
        BlockEntityRenderer<FluidiserStationBlockEntity> renderer = (BlockEntityRenderer<FluidiserStationBlockEntity>)
                BlockEntityRenderers.providers().get(ModBlockEntities.FLUIDISER_STATION_BE.get()).create(new BlockEntityRendererProvider.Context());
        ItemRenderer items = Minecraft.m_91087_().m_91291_();
        // The list of rendered items is cleared before each render so it holds only what that
        // render drew.
        items.rendered.clear();
        renderer.m_6922_(station, 0, new PoseStack(), type -> null, 0, 0);
        assertEquals("animation.fluidiser_station.idle", Play.animation(station, "base_controller"));

        fill(ModItems.ENDER_DEW.get(), ModBlocks.JAR_EMPTY.get().m_5456_(), 1);
        items.rendered.clear();
        renderer.m_6922_(station, 0, new PoseStack(), type -> null, 0, 0);
        assertEquals("animation.fluidiser_station.working", Play.animation(station, "base_controller"));
        // With a matching recipe the station plays working and draws the bottle slot's stack
        // before the item slot's stack.
        assertEquals(List.of("1 jar_empty", "1 ender_dew"), items.rendered.stream().map(r -> r.stack().toString()).toList());
    }
}
