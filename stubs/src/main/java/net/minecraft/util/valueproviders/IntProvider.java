// Stand-in for Minecraft's IntProvider: a source of ints in a range.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public interface IntProvider {
    int sample(RandomSource random);

    int m_142739_(); // getMinValue

    int m_142737_(); // getMaxValue
}
