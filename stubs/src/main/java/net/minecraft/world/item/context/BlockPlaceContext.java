// Stand-in for Minecraft's BlockPlaceContext: where a use would place a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;

    // The clicked block if air, else its neighbour on the clicked face.
    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43723_(), context.m_43724_(), context.hitResult());
        BlockPos clicked = super.m_8083_();
        pos = m_43725_().m_8055_(clicked).m_60795_() ? clicked : clicked.relative(m_43719_());
    }

    @Override public BlockPos m_8083_() { return pos; }
}
