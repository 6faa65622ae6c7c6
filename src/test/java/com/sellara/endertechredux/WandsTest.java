/*
 * Drives two wand items through a host that holds a client player, a server player and a server
 * level. The fling wand is expected to set the client player's motion from the look vector and
 * hold a cooldown for exactly 30 host ticks. On the server it is expected to wear by one of 250
 * damage points per use until the stack is gone. The island wand is expected to report its mode
 * and radius in messages and in its name. Used on a block, it should lift or sink an area together
 * with the player and a block entity's contents.
 */
package com.sellara.endertechredux;

import static org.junit.jupiter.api.Assertions.*;

import com.sellara.endertechredux.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

import org.junit.jupiter.api.Test;

import standin.Host;

class WandsTest {
    @Test
    void flingWandFlingsOnTheClientAndWearsOutOnTheServer() {
        Host host = Host.start(true);
        host.clientPlayer.m_146926_(-30f);
        host.clientPlayer.m_146922_(45f);
        Vec3 look = host.clientPlayer.m_20154_();
        // Motion is read before any tick, so its first and third components must be the look
        // vector's times 2 and its second times 1.5, to within 1e-9.
        Play.use(host.clientPlayer, new ItemStack(ModItems.FLING_WAND.get()));
        Vec3 motion = host.clientPlayer.m_20184_();
        assertArrayEquals(new double[] {look.f_82479_ * 2, look.f_82480_ * 1.5, look.f_82481_ * 2},
                new double[] {motion.f_82479_, motion.f_82480_, motion.f_82481_}, 1e-9);
        // The cooldown must already hold before the first tick and still hold before the 30th,
        // then be over after 30 ticks, so a 29- or 31-tick cooldown fails one of the two checks;
        // the message names the failing tick.
        for (int tick = 0; tick < 30; tick++) {
            assertTrue(host.clientPlayer.m_36335_().isOnCooldown(ModItems.FLING_WAND.get()), "tick " + tick);
            host.tick();
        }
        assertFalse(host.clientPlayer.m_36335_().isOnCooldown(ModItems.FLING_WAND.get()));

        ItemStack wand = new ItemStack(ModItems.FLING_WAND.get());
        assertEquals(250, wand.m_41720_().getMaxDamage());
        // Wear is checked on a new stack kept in a variable so its damage can be read after each
        // server use; one use must add exactly one point.
        Play.use(host.serverPlayer, wand);
        assertEquals(1, wand.getDamageValue());
        // Writing 249 into the Damage tag leaves the stack one below its maximum of 250, so the
        // next use reaches the maximum and the stack is expected to report m_41619_ true.
        wand.m_41784_().m_128405_("Damage", 249);
        Play.use(host.serverPlayer, wand);
        assertTrue(wand.m_41619_());
    }

    @Test
    void islandWandStepsItsModesAndMovesTheIslandWithThePlayer() {
        Host host = Host.start(true);
        List<String> said = new ArrayList<>();
        ItemStack wand = new ItemStack(ModItems.ISLAND_WAND.get());
        // A fresh wand starts in Create mode at radius 3, as the second wand below shows, so this
        // first use flips it and both the message and the item name read Destroy, 3.
        Play.use(host.serverPlayer, wand);
        assertEquals("Island Wand (Destroy, 3)", wand.m_41786_().getString());
        host.serverPlayer.m_20260_(true);
        // With m_20260_ true, each use keeps the mode and steps the radius 3, 7, 9, 11, 15 and
        // back to 3, as the expected messages show; five uses make one full round.
        for (int i = 0; i < 5; i++) Play.use(host.serverPlayer, wand);
        // Another wand keeps its own mode and radius.
        Play.use(host.serverPlayer, new ItemStack(ModItems.ISLAND_WAND.get()));
        host.serverPlayer.m_20260_(false);
        // With m_20260_ false again, the use flips the mode, here Destroy to Create, at the radius
        // 3 the wand ended on.
        Play.use(host.serverPlayer, wand);
        // Messages are collected once, in send order; the seventh, Create Mode (7), is the second
        // wand stepping its own fresh Create 3.
        host.serverPlayer.messages.stream().map(Component::getString).forEach(said::add);
        assertEquals(List.of("Destroy Mode (3)", "Destroy Mode (7)", "Destroy Mode (9)", "Destroy Mode (11)",
                "Destroy Mode (15)", "Destroy Mode (3)", "Create Mode (7)", "Create Mode (3)"), said);

        // Create mode: the 3x7x3 area around the clicked block rises 10, the player standing on it too.
        BlockPos clicked = new BlockPos(0, 64, 0);
        host.serverLevel.m_7731_(clicked, Blocks.f_50069_.m_49966_(), 3);
        // This stone is a bottom corner of the area (64 - 3 = 61), and the station below holds 7
        // blood ingots in slot 0 so the move of block entity contents can be checked.
        host.serverLevel.m_7731_(new BlockPos(1, 61, -1), Blocks.f_50069_.m_49966_(), 3);
        // This block inside the area is expected to stay at (1, 64, 1) with air ten above it, so
        // the wand leaves it in place.
        host.serverLevel.m_7731_(new BlockPos(1, 64, 1), Blocks.f_50752_.m_49966_(), 3);
        Play.place(host.serverPlayer, new ItemStack(ModItems.ENDER_CRAFTING_STATION_ITEM.get()), new BlockPos(-1, 66, -1));
        host.serverLevel.m_7702_(new BlockPos(-1, 66, -1)).getCapability(ForgeCapabilities.ITEM_HANDLER)
                .ifPresent(h -> h.insertItem(0, new ItemStack(ModItems.BLOOD_INGOT.get(), 7), false));
        // The player stands on the clicked block at 65; after the use, m_20186_ must read 75.
        host.serverPlayer.m_6034_(0.5, 65, 0.5);
        Play.useOn(host.serverPlayer, wand, clicked, Direction.UP);
        assertTrue(host.serverLevel.m_8055_(clicked).m_60795_());
        assertEquals(Blocks.f_50069_, host.serverLevel.m_8055_(new BlockPos(0, 74, 0)).m_60734_());
        assertEquals(Blocks.f_50069_, host.serverLevel.m_8055_(new BlockPos(1, 71, -1)).m_60734_());
        assertEquals(Blocks.f_50752_, host.serverLevel.m_8055_(new BlockPos(1, 64, 1)).m_60734_());
        assertTrue(host.serverLevel.m_8055_(new BlockPos(1, 74, 1)).m_60795_());
        List<String> moved = new ArrayList<>();
        // The station is looked up ten higher at its new position, and its slot 0 must still print
        // as 7 blood_ingot.
        host.serverLevel.m_7702_(new BlockPos(-1, 76, -1)).getCapability(ForgeCapabilities.ITEM_HANDLER)
                .ifPresent(h -> moved.add(h.getStackInSlot(0).toString()));
        assertEquals(List.of("7 blood_ingot"), moved);
        assertEquals(75, host.serverPlayer.m_20186_());

        // Destroy mode: the area sinks 10, but never to y -64 or below.
        Play.use(host.serverPlayer, wand);
        BlockPos low = new BlockPos(0, -55, 0);
        host.serverLevel.m_7731_(low, Blocks.f_50069_.m_49966_(), 3);
        host.serverLevel.m_7731_(new BlockPos(0, -52, 0), Blocks.f_50069_.m_49966_(), 3);
        // The preceding use flipped the wand back to Destroy at radius 3, so the area spans -58 to
        // -52. The stone at -52 can sink to -62, but the one at -55 would land at -65, so it is
        // expected to stay while -52 becomes air.
        Play.useOn(host.serverPlayer, wand, low, Direction.UP);
        assertEquals(Blocks.f_50069_, host.serverLevel.m_8055_(low).m_60734_());
        assertEquals(Blocks.f_50069_, host.serverLevel.m_8055_(new BlockPos(0, -62, 0)).m_60734_());
        assertTrue(host.serverLevel.m_8055_(new BlockPos(0, -52, 0)).m_60795_());
    }
}
