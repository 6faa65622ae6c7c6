/*
 * Tests the hole-in-jar item against a stone box built in the server level. Used on a face, the
 * item clears a tunnel from the wall, records a Time of 1000 in the stack's tag, and puts the
 * tunnel back either on the next use or once that time runs out during ticks. A station and a
 * custom block turned east stand inside the tunnel, so the test can check what the clearing leaves
 * behind and whether the facing comes back. A second test checks the item's renderer and its idle
 * animation.
 */
package com.sellara.endertechredux;

import static org.junit.jupiter.api.Assertions.*;

import com.sellara.endertechredux.client.renderer.item.HoleInJarRenderer;
import com.sellara.endertechredux.item.ModItems;
import com.sellara.endertechredux.item.custom.HoleInJar;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import standin.Host;

class HoleInJarTest {
    /** Stone in x -2..2, y 62..66, z 0..8; the tunnel's 3x3x7 runs south from the north face at (0, 64, 0). */
    private static void wall(Level pLevel) {
        for (int x = -2; x <= 2; x++)
            for (int y = 62; y <= 66; y++)
                for (int z = 0; z <= 8; z++) pLevel.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
    }

    /**
     * Counts stone in the tunnel's volume, x -1..1, y 63..65, z 0..6, which is 3 * 3 * 7 = 63
     * blocks; with the station and the turned block taking two of them, a full wall counts 61.
     */
    private static int tunnelStone(Level pLevel) {
        int stone = 0;
        for (int x = -1; x <= 1; x++)
            for (int y = 63; y <= 65; y++)
                for (int z = 0; z <= 6; z++) if (pLevel.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50069_) stone++;
        return stone;
    }

    @Test
    void storesTheTunnelAndPutsItBackWhenUsedAgainOrAfterItsTime() {
        Host host = Host.start(true);
        wall(host.serverLevel);
        BlockPos station = new BlockPos(1, 63, 3);
        host.serverLevel.m_7471_(station, false);
        // The station is placed inside the tunnel volume, at x 1, y 63, z 3, with stone below it
        // from the wall.
        Play.place(host.serverPlayer, new ItemStack(ModItems.ENDER_CRAFTING_STATION_ITEM.get()), station);
        // A block with a state of its own, turned east, stands in the tunnel too.
        Block facing = new Block(BlockBehaviour.Properties.of()) {
            @Override
            protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) { pBuilder.m_61104_(HorizontalDirectionalBlock.f_54117_); }
        };
        // The test block is added to the block registry before it is placed in the level.
        ForgeRegistries.BLOCKS.register(new ResourceLocation("test", "facing"), facing);
        BlockState east = facing.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST);
        // This position is inside the tunnel volume too, so it counts against the 61.
        BlockPos turned = new BlockPos(1, 65, 5);
        host.serverLevel.m_7731_(turned, east, 3);
        BlockPos clicked = new BlockPos(0, 64, 0);
        ItemStack jar = new ItemStack(ModItems.HOLE_IN_JAR.get());

        Play.useOn(host.serverPlayer, jar, clicked, Direction.NORTH);
        // The first use on the north face clears every tunnel stone and the turned block.
        assertEquals(0, tunnelStone(host.serverLevel));
        assertTrue(host.serverLevel.m_8055_(turned).m_60795_());
        // A block entity is still found at the station's position after the tunnel is taken.
        assertNotNull(host.serverLevel.m_7702_(station));
        assertEquals(Blocks.f_50069_, host.serverLevel.m_8055_(new BlockPos(0, 64, 7)).m_60734_());
        // Stone just past the tunnel at z 7 and beside it at x 2 is left in place, so the cleared
        // region is exactly the 3x3x7.
        assertEquals(Blocks.f_50069_, host.serverLevel.m_8055_(new BlockPos(2, 64, 0)).m_60734_());
        // The stack's Time starts at 1000.
        assertEquals(1000, jar.m_41783_().m_128451_("Time"));

        Play.useOn(host.serverPlayer, jar, clicked, Direction.NORTH);
        // A second use puts back all 61 stones and the turned block with its east facing, and
        // removes StoredBlock from the tag.
        assertEquals(61, tunnelStone(host.serverLevel));
        assertEquals(east, host.serverLevel.m_8055_(turned));
        assertFalse(jar.m_41783_().m_128441_("StoredBlock"));

        // Stored again, it counts 1000 inventory ticks down and then puts the tunnel back.
        Play.useOn(host.serverPlayer, jar, clicked, Direction.NORTH);
        for (int i = 0; i < 1000; i++) host.tick();
        // After exactly 1000 ticks the tunnel is still out.
        assertEquals(0, tunnelStone(host.serverLevel));
        host.tick();
        // The stone returns on tick 1001.
        assertEquals(61, tunnelStone(host.serverLevel));
        // Put back, the tunnel is no longer stored: a block mined from it stays mined.
        BlockPos mined = new BlockPos(0, 64, 3);
        host.serverLevel.m_7471_(mined, false);
        for (int i = 0; i < 1001; i++) host.tick();
        // Another 1001 ticks, longer than a full countdown, leave the mined block as air, so the
        // tunnel is not put back a second time.
        assertTrue(host.serverLevel.m_8055_(mined).m_60795_());
    }

    @Test
    void itsRendererPlaysTheIdleAnimation() {
        // The returned host is not kept; only the item and its renderer are used.
        Host.start(true);
        HoleInJar jar = (HoleInJar) ModItems.HOLE_IN_JAR.get();
        BlockEntityWithoutLevelRenderer[] renderer = new BlockEntityWithoutLevelRenderer[1];
        jar.initializeClient(extensions -> renderer[0] = extensions.getCustomRenderer());
        assertInstanceOf(HoleInJarRenderer.class, renderer[0]);
        renderer[0].m_108829_(new ItemStack(jar), ItemDisplayContext.FIXED, new PoseStack(), type -> null, 0, 0);
        // The item's controller is named controller, and the animation name keeps HoleInJar's
        // capitalisation.
        assertEquals("animation.HoleInJar.idle", Play.animation(jar, "controller"));
    }
}
