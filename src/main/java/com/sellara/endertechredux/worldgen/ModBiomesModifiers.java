/*
 * During data bootstrap, this class binds each of its four biome modifier keys to a Forge
 * AddFeaturesBiomeModifier. Each modifier adds one ore placed feature to the biomes in a biome
 * tag, at the UNDERGROUND_ORES step. The placed-feature keys come from ModPlacedFeatures, so that
 * class's bootstrap must register entries under those same keys.
 */
package com.sellara.endertechredux.worldgen;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomesModifiers {
    public static final ResourceKey<BiomeModifier> ADD_BLOOD_ORE = registerKey("add_blood_ore");
    public static final ResourceKey<BiomeModifier> ADD_ENDER_ORE = registerKey("add_ender_ore");
    public static final ResourceKey<BiomeModifier> ADD_ENDER_DEEPSLATE_ORE = registerKey("add_ender_deepslate_ore");
    public static final ResourceKey<BiomeModifier> ADD_UNSTABLE_ORE = registerKey("add_unstable_ore");

    /**
     * Both lookups are fetched once and shared by all four registrations below.
     */
    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        var placedFeatures = context.m_255420_(Registries.f_256988_);
        var biomes = context.m_255420_(Registries.f_256952_);

        context.m_255272_(ADD_BLOOD_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_207612_),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.BLOOD_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
        // The ender ore and its deepslate variant below use the same biome tag, so both are added
        // to the same biomes. Each only overwrites blocks matching its own rule test in
        // ModConfiguredFeatures.
        context.m_255272_(ADD_ENDER_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.ENDER_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
        context.m_255272_(ADD_ENDER_DEEPSLATE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.ENDER_ORE_DEEPSLATE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
        // Unstable ore uses a third biome tag, separate from the blood and ender entries.
        context.m_255272_(ADD_UNSTABLE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215818_),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.UNSTABLE_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
    }

    /**
     * Keys go in the Forge biome modifier registry, so each name passed here must be unique among
     * biome modifiers.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("endertechredux", name));
    }
}
