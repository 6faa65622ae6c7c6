// Stand-in for Minecraft's UniformInt: an int drawn evenly from [min, max].
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public record UniformInt(int min, int max) implements IntProvider {
    public static UniformInt m_146622_(int min, int max) {
        if (max < min) throw new IllegalArgumentException(max + " < " + min);
        return new UniformInt(min, max);
    }

    @Override public int sample(RandomSource random) { return min + random.nextInt(max - min + 1); }

    @Override public int m_142739_() { return min; }

    @Override public int m_142737_() { return max; }
}
