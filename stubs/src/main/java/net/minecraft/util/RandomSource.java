// Stand-in for Minecraft's RandomSource: a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();

    public static RandomSource create() { return new RandomSource(); }

    public float m_188501_() { return random.nextFloat(); }

    public int nextInt(int bound) { return random.nextInt(bound); }
}
