// Stand-in for Minecraft's BlockBehaviour: a block's properties and overridable behaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public Properties properties() { return properties; }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    // Removes the block entity when the block itself changes.
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (state.m_155947_() && state.m_60734_() != newState.m_60734_()) level.m_46747_(pos);
    }

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    public static class Properties {
        public float destroyTime, explosionResistance;
        public boolean canOcclude = true, requiresCorrectToolForDrops;

        public static Properties of() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) {
            // Copies only strength, occlusion and tool requirement; Minecraft's copy also carries
            // sound, light, friction and the rest.
            Properties p = block.properties, copy = new Properties().strength(p.destroyTime, p.explosionResistance);
            copy.canOcclude = p.canOcclude;
            copy.requiresCorrectToolForDrops = p.requiresCorrectToolForDrops;
            return copy;
        }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        /**
         * Negative resistance is kept here; Minecraft clamps it to zero.
         */
        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60978_(float strength) { return strength(strength, strength); }

        public Properties m_60999_() {
            requiresCorrectToolForDrops = true;
            return this;
        }
    }
}
