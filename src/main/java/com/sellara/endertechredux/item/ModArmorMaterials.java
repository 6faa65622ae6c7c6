/*
 * Four armor materials as enum constants. Each constant holds a fixed set of stats that the
 * ArmorMaterial overrides return. Durability is a per-slot base value times the material's
 * multiplier. Protection is read from a per-slot array by the slot type's ordinal. The repair
 * ingredient is built through its supplier, so ModItems is read only when the ingredient is
 * requested.
 */
package com.sellara.endertechredux.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {

    /**
     * The arguments are, in order: name, durability multiplier, four protection values in
     * slot-ordinal order, enchantment value, equip sound, toughness, knockback resistance and the
     * repair ingredient supplier.
     */
    BLOOD("blood",26, new int[] {3,8,6,3}, 15, SoundEvents.f_11677_, 3.0f, 1.0f,
            () -> Ingredient.m_43929_(ModItems.BLOOD_INGOT.get())),
    ENDER_STEEL ("ender_steel",26, new int[] {4,9,7,4}, 15, SoundEvents.f_11677_, 3.0f, 0.1f,
            () -> Ingredient.m_43929_(ModItems.ENDER_STEEL_INGOT.get())),
    ENDER ("ender",26, new int[] {4,9,7,4}, 15, SoundEvents.f_11677_, 4.0f, 0.1f,
            () -> Ingredient.m_43929_(ModItems.ENDER_INGOT.get())),
    UNSTABLE ("unstable",26, new int[] {5,10,8,5}, 15, SoundEvents.f_11677_, 4.0f, 0.0f,
            () -> Ingredient.m_43929_(ModItems.UNSTABLE_INGOT.get()));

    private final String name;
    private final int durabilityMultiplier;
    /**
     * Indexed by ArmorItem.Type ordinal, so it needs one value per slot type in that enum's order.
     * It is stored exactly as passed in.
     */
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;
    private static final int[] BASE_DURABILITY = new int[]{11, 16, 16, 13};

    private ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantmentValue, SoundEvent equipSound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type pType) {
        // All four materials use a multiplier of 26. The slot at ordinal 0 gets 11 * 26 = 286, and
        // the slot at ordinal 1 gets 16 * 26 = 416.
        return BASE_DURABILITY[pType.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type pType) {
        return this.protectionAmounts[pType.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // Adds the mod id in front of the name, for example "endertechredux:ender_steel".
        return "endertechredux" + ":" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
