/*
 * Defines the mod's ore configured features. At bootstrap, each key is bound to the same ore
 * feature with an OreConfiguration that sets which existing blocks may be replaced, the ore block
 * to place and the vein size. ModPlacedFeatures looks these keys up to attach placement rules. The
 * ModBlocks entries are read through get() here, so they must be available when bootstrap runs.
 */
package com.sellara.endertechredux.worldgen;

import com.sellara.endertechredux.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class ModConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> BLOOD_ORE_KEY = registerKey("blood_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ENDER_ORE_KEY = registerKey("ender_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ENDER_ORE_DEEPSLATE_KEY = registerKey("ender_ore_deepslate");
    public static final ResourceKey<ConfiguredFeature<?, ?>> UNSTABLE_ORE_KEY = registerKey("unstable_ore");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // These rule tests decide which existing blocks a vein may overwrite. The first three
        // match by block tag; the last matches one specific block, so that ore replaces only that
        // block.
        RuleTest stoneReplaceables = new TagMatchTest(BlockTags.f_144266_);
        RuleTest deepslateReplaceables = new TagMatchTest(BlockTags.f_144267_);
        RuleTest netherReplaceables = new TagMatchTest(BlockTags.f_215835_);
        RuleTest endReplaceables = new BlockMatchTest(Blocks.f_50259_);

        // Blood ore pairs netherReplaceables with a vein size of 10, while the other three ores
        // use 4, so blood veins are the largest per attempt.
        register(context, BLOOD_ORE_KEY, Feature.f_65731_, new OreConfiguration(
                netherReplaceables, ModBlocks.BLOOD_ORE.get().m_49966_(), 10)); //vein size
        register(context, ENDER_ORE_KEY, Feature.f_65731_, new OreConfiguration(
                stoneReplaceables, ModBlocks.ENDER_ORE.get().m_49966_(), 4));
        // This is the same setup as ENDER_ORE_KEY, but it targets deepslateReplaceables and its
        // own block instead of stoneReplaceables.
        register(context, ENDER_ORE_DEEPSLATE_KEY, Feature.f_65731_, new OreConfiguration(
                deepslateReplaceables, ModBlocks.ENDER_ORE_DEEPSLATE.get().m_49966_(), 4));
        register(context, UNSTABLE_ORE_KEY, Feature.f_65731_, new OreConfiguration(
                endReplaceables, ModBlocks.UNSTABLE_ORE.get().m_49966_(), 4));
    }

    /**
     * This is public so other classes can build keys in the configured feature registry. An
     * invalid name makes ResourceLocation throw when the class initialises.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("endertechredux", name));
    }

    /**
     * The generic bounds tie the configuration type to the feature type, so a mismatched pair
     * fails at compile time rather than during world generation.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context,
                                                                                          ResourceKey<ConfiguredFeature<?, ?>> key, F feature,
                                                                                          FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }
}
