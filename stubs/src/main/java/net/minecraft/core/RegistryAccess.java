// Stand-in for Minecraft's RegistryAccess: passed to recipes, nothing is read from it.
package net.minecraft.core;

public interface RegistryAccess {
}
