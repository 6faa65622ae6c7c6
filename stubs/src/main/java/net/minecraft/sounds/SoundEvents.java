// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11677_ = of("item.armor.equip_iron");
    public static final SoundEvent f_11749_ = of("block.chest.open");
    public static final SoundEvent f_11852_ = of("entity.enderman.teleport");
    public static final SoundEvent f_11857_ = of("entity.ender_pearl.throw");
    public static final SoundEvent f_11897_ = of("entity.ender_eye.death");

    /**
     * Builds the event without registering it, unlike Minecraft, which registers each vanilla
     * sound.
     */
    private static SoundEvent of(String id) { return new SoundEvent(new ResourceLocation(id)); }
}
