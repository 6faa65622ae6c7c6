/*
 * Checks the unstable pearl three ways: thrown from a stack and left to fly, with its hit handler
 * called directly with a block hit, and with an entity hit. Each test starts its own host and
 * reads what the server level records: sounds, particles, explosions and entities. The stone
 * helper fills a cube for the pearl to land in or blast, and the at helper reads the block at a
 * spot.
 */
package com.sellara.endertechredux.entity.custom;

import static org.junit.jupiter.api.Assertions.*;

import com.sellara.endertechredux.Play;
import com.sellara.endertechredux.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import standin.Host;

class UnstablePearlTest {
    /** Stone filling x, y, z within 5 of (0, 64, 0). */
    private static void stone(Level pLevel) {
        // 11 values per axis gives 1331 stone blocks, from y 59 to 69.
        for (int x = -5; x <= 5; x++)
            for (int y = 59; y <= 69; y++)
                for (int z = -5; z <= 5; z++) pLevel.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
    }

    private static Block at(Level pLevel, int x, int y, int z) {
        return pLevel.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    @Test
    void thrownItFliesAndBreaksTheBlocksWhereItLands() {
        Host host = Host.start(true);
        stone(host.serverLevel);
        // The player starts six blocks above the cube's top face at y 69 with m_146926_ set to 90,
        // and the test expects the pearl to come down on (0, 69, 0).
        host.serverPlayer.m_6034_(0.5, 75, 0.5);
        host.serverPlayer.m_146926_(90f);
        // Play.use returns the stack after use: 3 pearls become 2, and the throw must record its
        // sound on the server level.
        ItemStack pearls = Play.use(host.serverPlayer, new ItemStack(ModItems.UNSTABLE_PEARL.get(), 3));
        assertEquals(2, pearls.m_41613_());
        assertTrue(host.serverLevel.sounds.contains(SoundEvents.f_11857_));
        // orElseThrow fails the test if the throw spawned no pearl entity.
        UnstablePearlEntity pearl = (UnstablePearlEntity) host.serverLevel.getEntities().stream()
                .filter(e -> e instanceof UnstablePearlEntity).findFirst().orElseThrow();
        // Ticks stop as soon as the pearl is removed, with 40 as a cap, so the assertion after the
        // loop fails if it has not landed by then.
        for (int i = 0; i < 40 && !pearl.isRemoved(); i++) host.tick();
        assertTrue(pearl.isRemoved());
        assertTrue(host.serverLevel.m_8055_(new BlockPos(0, 69, 0)).m_60795_());
    }

    @Test
    void itsBlockImpactBreaksASphereButNotTheProtectedBlocks() {
        Host host = Host.start(true);
        Level level = host.serverLevel;
        stone(level);
        // These four blocks sit inside the blast sphere, one directly below the centre and three
        // one step aside, and the test expects each to survive.
        level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50752_.m_49966_(), 3);
        level.m_7731_(new BlockPos(1, 64, 0), Blocks.f_50258_.m_49966_(), 3);
        level.m_7731_(new BlockPos(-1, 64, 0), Blocks.f_50257_.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 64, 1), Blocks.f_50446_.m_49966_(), 3);
        // The hit handler is called directly with a block hit at (0, 64, 0), so there is no flight
        // and no tick.
        UnstablePearlEntity pearl = new UnstablePearlEntity(level, 0.5, 64.5, 0.5);
        pearl.m_6532_(new BlockHitResult(new Vec3(0.5, 64.5, 0.5), Direction.UP, new BlockPos(0, 64, 0), false));

        // Distance is measured between block positions and only strictly under 4 breaks. (3, 64,
        // 0) at 3 and (2, 66, 2) at √8 ≈ 2.83 go, while (4, 64, 0) at exactly 4 and (2, 66, 3) at
        // √17 ≈ 4.12 stay.
        assertTrue(level.m_8055_(new BlockPos(0, 64, 0)).m_60795_());
        assertTrue(level.m_8055_(new BlockPos(3, 64, 0)).m_60795_());
        assertTrue(level.m_8055_(new BlockPos(2, 2 + 64, 2)).m_60795_());
        assertEquals(Blocks.f_50069_, at(level, 4, 64, 0));
        assertEquals(Blocks.f_50069_, at(level, 2, 66, 3));
        assertEquals(Blocks.f_50752_, at(level, 0, 63, 0));
        assertEquals(Blocks.f_50258_, at(level, 1, 64, 0));
        assertEquals(Blocks.f_50257_, at(level, -1, 64, 0));
        assertEquals(Blocks.f_50446_, at(level, 0, 64, 1));
        // 251 whole blocks lie closer than 4, less the four protected ones.
        assertEquals(247, level.getEntities().stream().filter(e -> e instanceof ItemEntity).count());
        // The impact must record its sound and particle on the level and remove the pearl.
        assertTrue(level.sounds.contains(SoundEvents.f_11852_));
        assertTrue(level.particles.contains(ParticleTypes.f_123760_));
        assertTrue(pearl.isRemoved());
    }

    @Test
    void itsEntityImpactExplodesAtThePearl() {
        Host host = Host.start(true);
        // The pearl sits at (3.5, 70, 3.5), away from the player it hits, and the single recorded
        // explosion must be at the pearl's x with radius 4.
        UnstablePearlEntity pearl = new UnstablePearlEntity(host.serverLevel, 3.5, 70, 3.5);
        pearl.m_6532_(new EntityHitResult(host.serverPlayer));
        assertEquals(1, host.serverLevel.explosions.size());
        assertEquals(3.5, host.serverLevel.explosions.get(0).x());
        assertEquals(4.0F, host.serverLevel.explosions.get(0).radius());
    }
}
