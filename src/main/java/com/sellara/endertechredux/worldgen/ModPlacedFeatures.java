/*
 * Turns each ore configured feature from ModConfiguredFeatures into a placed feature by pairing
 * its holder with the modifiers returned by ModOrePlacement.commonOrePlacement. Bootstrap resolves
 * the configured features by key, so those keys must be registered. ModBiomesModifiers in turn
 * refers to the four placed keys declared here. Each entry's vein count and height anchors are set
 * inline, so every ore can be tuned on its own.
 */
package com.sellara.endertechredux.worldgen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class ModPlacedFeatures {
    public static final ResourceKey<PlacedFeature> BLOOD_ORE_PLACED_KEY = registerKey("blood_ore_placed");
    public static final ResourceKey<PlacedFeature> ENDER_ORE_PLACED_KEY = registerKey("ender_ore_placed");
    public static final ResourceKey<PlacedFeature> ENDER_ORE_DEEPSLATE_PLACED_KEY = registerKey("ender_ore_deepslate_placed");
    public static final ResourceKey<PlacedFeature> UNSTABLE_ORE_PLACED_KEY = registerKey("unstable_ore_placed");

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // This single lookup serves all four registrations.
        var configuredFeatures = context.m_255420_(Registries.f_256911_);

        // Blood ore gets 18 veins per chunk against 12 for the others. Together with its vein size
        // of 10 in ModConfiguredFeatures, it has both the highest count and the largest veins.
        register(context, BLOOD_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.BLOOD_ORE_KEY),
                ModOrePlacement.commonOrePlacement(18, // # of veins per chunk
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(120)))); //max height for blood veins;
        // The ender ore and its deepslate variant share the same count and height anchors, so the
        // stone and deepslate versions are spread alike. Which one places is left to their rule
        // tests.
        register(context, ENDER_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.ENDER_ORE_KEY),
                ModOrePlacement.commonOrePlacement(12, // # of veins per chunk
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(120))));
        register(context, ENDER_ORE_DEEPSLATE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.ENDER_ORE_DEEPSLATE_KEY),
                ModOrePlacement.commonOrePlacement(12, // # of veins per chunk
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(120))));
        // Unstable ore reuses the count of 12 and the same anchors, -64 and 120, but it only
        // places where endReplaceables matches.
        register(context, UNSTABLE_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.UNSTABLE_ORE_KEY),
                ModOrePlacement.commonOrePlacement(12, // # of veins per chunk
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(120))));
    }

    public static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("endertechredux", name));
    }

    /**
     * List.copyOf stores a fixed copy, so later changes to the caller's list do not alter the
     * placed feature. A null element in the list throws NullPointerException at this point.
     */
    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> configuration,
                                 List<PlacementModifier> modifiers) {

        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
