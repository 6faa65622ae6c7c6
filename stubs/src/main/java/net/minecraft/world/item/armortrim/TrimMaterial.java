// Stand-in for Minecraft's TrimMaterial: an armour trim material (named only by key here).
package net.minecraft.world.item.armortrim;

public final class TrimMaterial {
}
