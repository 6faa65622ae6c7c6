package com.sellara.endertechredux.block.custom;

import net.minecraft.world.level.block.Block;

/**
 * A placeable jar; the three jars differ only by registry name and take their properties from glass.
 */
public class JarBlock extends Block {
    public JarBlock(Properties pProperties) {
        super(pProperties);
    }
}
